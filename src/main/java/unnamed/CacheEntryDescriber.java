/*
 * Kotlin function object that formats a CacheEntry as name, byte count and age text, with age
 * measured against a nowMs fixed at construction.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CacheEntryDescriber extends Lambda implements Function1 {
        public final long nowMs;

        public CacheEntryDescriber(long nowMs) {
            super(1);
            this.nowMs = nowMs;
        }

        @Override
        public final Object invoke(Object input) {
            CacheEntry entry = (CacheEntry)input;
            entry.getClass();
            long nowMs = this.nowMs;
            // An entry timestamp later than nowMs gives a negative ageMs.
            return "name=" + entry.name + " bytes=" + entry.bytes + " ageMs=" + (nowMs - entry.timestamp);
        }
    };
