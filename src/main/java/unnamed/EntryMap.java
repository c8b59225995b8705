/*
 * Holds the given entry map as is, plus a shared empty Bytes constant built from a zero-length
 * array.
 */
package unnamed;

import com.google.crypto.tink.util.Bytes;
import java.util.HashMap;

public final class EntryMap {
    public static final Bytes emptyBody = Bytes.copyFrom(new byte[0]);

    public final HashMap entries;

    public EntryMap(HashMap entries) {
        this.entries = entries;
    }
}
