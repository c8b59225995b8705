/*
 * Read-only map entry that is also a node in a doubly linked list through next and previous, with
 * removed marking it as taken out; setValue always throws.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public final class LinkedEntry implements Map.Entry, KMappedMarker {
    public LinkedEntry next;
    public LinkedEntry previous;
    /**
     * Set when the entry has been taken out of its list.
     */
    public boolean removed;
    public final EntryKey key;
    public final EntryValue value;

    public LinkedEntry(EntryKey key, EntryValue value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object setValue(Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkedEntry)) {
            return false;
        }
        LinkedEntry otherEntry = (LinkedEntry) other;
        // Keys are compared with equals and values by reference.
        return this.key.equals(otherEntry.key) && this.value == otherEntry.value;
    }

    public int hashCode() {
        // The hash is 31 times the key hash plus the value hash.
        return (this.key.hashCode() * 31) + this.value.hashCode();
    }

    public String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ")";
    }
}
