/*
 * Immutable sets get Set-style equality and hashing here. Two sets are equal when their sizes
 * match and this set contains every element of the other. The hash is the sum of the element
 * hashes, so it agrees with other Set implementations holding the same elements.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractArraySet extends ImmutableCollectionBase implements Set {
    public transient ImmutableList4 cachedView;

    public AbstractArraySet(byte kind) {
        super(kind);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                if (size() != set.size() || !containsAll(set)) {
                    return false;
                }
                return true;
            } catch (NullPointerException | ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
