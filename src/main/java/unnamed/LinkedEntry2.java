/*
 * A read-only map entry that also carries next and previous links, so entries can form a doubly
 * linked chain while being exposed through the Map.Entry interface.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry2 implements Map.Entry {
    public LinkedEntry2 next;
    public LinkedEntry2 previous;
    public final Object key;
    public final ValueHolder2 value;

    public LinkedEntry2(Object key, ValueHolder2 value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof LinkedEntry2) {
                LinkedEntry2 other = (LinkedEntry2) o;
                // Equality holds only against other LinkedEntry2 instances, comparing both the key
                // and the value holder with equals.
                if (key.equals(other.key) && value.equals(other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes follows the Map.Entry hashing formula, so equal entries
        // hash equally.
        int hashCode = key.hashCode();
        return value.hashCode() ^ hashCode;
    }

    @Override
    public final Object setValue(Object o) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
