/*
 * Immutable set holding exactly one element. Membership uses the element's equals, and the hash
 * equals the element's hash, which matches the Set rule that a set's hash is the sum of its
 * elements' hashes.
 */
package unnamed;

import java.util.Iterator;

public final class o39 extends ImmutableSetBase {
    public final transient Object value;

    public o39(Object element) {
        super((byte) 0);
        this.value = element;
    }

    @Override
    public final int copyIntoArray(Object[] dest) {
        // Writes at index 0 whatever the array holds, so dest needs at least one slot. The return
        // value is the count written.
        dest[0] = this.value;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument gives false, but a null stored element would throw a
        // NullPointerException here.
        return this.value.equals(obj);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingleElementIterator(this.value);
    }

    @Override
    public final int size() {
        return 1;
    }

    public final String toString() {
        return Errors.concat("[", this.value.toString(), "]");
    }
}
