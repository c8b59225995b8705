/*
 * Tells whether the last recorded update is still within a cache time-to-live that AdPolicyConfig
 * gives in seconds. The timestamp is volatile, so a reader on another thread sees the latest
 * write.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ExpiryTracker
{
    public final ArrayDeque entries = new ArrayDeque();
    public volatile long lastUpdateMillis;

    public final boolean isWithinTtl(AdPolicyConfig settings)
    {
        long last = lastUpdateMillis;
        // Unknown or future timestamps count as infinitely old.
        long elapsed = 0x7fffffffffffffffL;
        if (last > 0L)
        {
            long diff = System.currentTimeMillis() - last;
            if (diff >= 0L)
            {
                elapsed = diff;
            }
        }
        // Example: a TTL of 60 gives 60000 ms, so an update 30000 ms ago is within it and one
        // 60000 ms ago is not.
        return elapsed < settings.cacheTtlSeconds * 1000L;
    }
}
