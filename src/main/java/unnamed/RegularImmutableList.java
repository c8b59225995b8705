/*
 * Immutable set that stores its elements twice: in the elements array, in order, for iteration and
 * copying, and in an open-addressing hash table searched by contains. The hash and size are given
 * at construction and returned without being recomputed. Iteration goes through asList, which
 * createAsList builds over the first size entries of elements.
 */
package unnamed;

import java.util.Iterator;

public final class RegularImmutableList extends ImmutableSetBase {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * An empty table makes contains return false without hashing, and size 0 gives empty copies
     * and iteration.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    public RegularImmutableList(int hash, int mask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object target) {
        // A null target returns false without probing, so nulls are never found.
        if (target != null) {
            Object[] table = this.table;
            if (table.length != 0) {
                int spreadHash = MathUtils.spreadHash(target);
                // Linear probing until an empty slot or a match is found
                while (true) {
                    // For example, with mask 7 and a spread hash of 13, probing starts at index 5.
                    // A miss moves to 6, then 7, then 8 & 7 = 0, wrapping around. The loop ends
                    // only at a null slot or a match, so the table must keep at least one null
                    // slot.
                    int index = spreadHash & mask;
                    Object candidate = table[index];
                    if (candidate == null) return false;
                    if (candidate.equals(target)) return true;
                    spreadHash = index + 1;
                }
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        Object[] elements = this.elements;
        int size = this.size;
        // The destination must have room for size entries from index 0. The returned count tells
        // the caller how many slots were filled.
        System.arraycopy(elements, 0, destination, 0, size);
        return size;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final int sizeOrZero() {
        return this.size;
    }

    @Override
    public final ListIteratorBase listIterator2() {
        return this.asList().listIterator(0);
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ImmutableList2 createAsList() {
        // Wraps the elements array with the set's size, so asList and iteration see elements in
        // stored order.
        return ImmutableList2.fromArray(this.size, this.elements);
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator2();
    }
}
