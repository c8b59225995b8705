/*
 * Read-only List base whose subclasses supply only size and get; search, equality, hashing,
 * iteration, copying and sub-ranges are all derived from those two. Every mutator throws
 * UnsupportedOperationException. Elements are taken to be non-null: hashCode calls hashCode on
 * each one, and both index searches return -1 for a null target.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList4 extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * Shared iterator over the empty list, handed out for every empty list so that no new iterator
     * is created.
     */
    public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(RegularImmutableList2.EMPTY, 0);

    /**
     * Writes elements starting at index 0 and returns the count; the caller must supply an array
     * with at least size() slots.
     */
    @Override
    public int copyInto(Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object target) {
        return indexOf(target) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        List list = (List) other;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared by index; other lists are walked with an iterator, and
        // the final hasNext check rejects a list that still has elements left.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!EqualityUtils.equal(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        IndexedListIterator listIterator = listIterator(0);
        Iterator iterator = list.iterator();
        while (listIterator.hasNext()) {
            if (!iterator.hasNext() || !EqualityUtils.equal(listIterator.next(), iterator.next())) {
                return false;
            }
        }
        return !iterator.hasNext();
    }

    @Override
    public final int hashCode() {
        // Follows the List hash rule: for [a, b] the result is (31 + a.hashCode()) * 31 +
        // b.hashCode().
        int hash = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            hash = hash * 31 + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object target) {
        if (target == null) {
            return -1;
        }
        int size = size();
        int i = 0;
        while (i < size) {
            if (!target.equals(get(i))) {
                i++;
            } else {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object target) {
        if (target != null) {
            for (int i = size() - 1; i >= 0; i--) {
                if (target.equals(get(i))) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final IndexedListIterator listIterator(int index) {
        // The index may equal size(), which gives an iterator positioned at the end; values
        // outside that range are rejected by checkPositionIndex.
        IndexChecks.checkPositionIndex(index, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new IndexedListIterator(this, index);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList4 subList(int fromIndex, int toIndex) {
        // A full-range request returns this list and an empty range the shared EMPTY list;
        // otherwise a view is made, so subList(2, 5) of a ten-element list views three elements
        // starting at index 2.
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList2.EMPTY;
        }
        return new ImmutableSubList(this, fromIndex, length);
    }

    /**
     * The byte is passed unchanged to ImmutableCollectionBase.
     */
    public ImmutableList4(byte b) {
        super(b);
    }
}
