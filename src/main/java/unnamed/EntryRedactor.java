/*
 * Map-entry consumer that appends each key to a shared StringJoiner, with the value replaced by
 * fixed mask text; it fits forEach over a string map.
 */
package unnamed;

import java.util.StringJoiner;
import java.util.function.BiConsumer;

public final class EntryRedactor implements BiConsumer {
    public final byte type;
    public final StringJoiner joiner;

    public EntryRedactor(StringJoiner joiner, byte type) {
        this.type = type;
        this.joiner = joiner;
    }

    @Override
    public void accept(Object key, Object value) {
        // Both casts run before the switch, so a non-String key or value throws ClassCastException
        // even though the value is never written.
        String k = (String) key;
        String v = (String) value;
        // Only the key is written; the value is always masked.
        switch (this.type) {
            case 0:
                joiner.add(k + "=OBFUSCATED");
                return;
            default:
                joiner.add(k + "=OBFUSCATED");
                return;
        }
    }
}
