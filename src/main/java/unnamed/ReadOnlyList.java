/*
 * Base for immutable random-access lists. Every mutator throws UnsupportedOperationException.
 * Searches, equality, hashing and iteration are all built on size() and get(i). Views reuse
 * existing objects where possible: a full-range subList or a reverse() of zero or one elements
 * returns this list itself, and empty results share RegularReadOnlyList.EMPTY or EMPTY_ITERATOR.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List, RandomAccess {
    /**
     * One shared iterator serves every empty list, so listIterator allocates nothing when the list
     * is empty.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularReadOnlyList.EMPTY, 0);

    public static RegularReadOnlyList fromArray(int i, Object[] objArr) {
        // A length of zero returns the shared empty list and ignores the array.
        if (i == 0) {
            return RegularReadOnlyList.EMPTY;
        }
        return new RegularReadOnlyList(i, objArr);
    }

    @Override
    public int copyIntoArray(Object[] objArr) {
        // Elements are written from index 0 and the count is returned, so the caller must supply
        // an array with at least size() slots.
        int iSize = size();
        for (int i = 0; i < iSize; i++) {
            objArr[i] = get(i);
        }
        return iSize;
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object obj) {
        // Since indexOf returns -1 for null, contains(null) is always false.
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int iSize = size();
            if (iSize == list.size()) {
                // Random-access lists are compared by index. Any other list is walked with two
                // iterators, and leftover elements on either side make the lists unequal.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < iSize; i++) {
                        Object obj2 = get(i);
                        Object obj3 = list.get(i);
                        if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                            return false;
                        }
                    }
                    return true;
                }
                ImmutableListIterator itListIterator = listIterator(0);
                Iterator it = list.iterator();
                while (itListIterator.hasNext()) {
                    if (!it.hasNext()) {
                        return false;
                    }
                    Object next = itListIterator.next();
                    Object next2 = it.next();
                    if (next != next2 && (next == null || !next.equals(next2))) {
                        return false;
                    }
                }
                return !it.hasNext();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int iHashCode = 1;
        for (int i = 0; i < size; i++) {
            // Uses the java.util.List hash formula. For example, elements with hashes 2 and 5 give
            // (31 + 2) * 31 + 5 = 1028.
            iHashCode = iHashCode * 31 + get(i).hashCode();
        }
        return iHashCode;
    }

    @Override
    public int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int iSize = size();
        for (int i = 0; i < iSize; i++) {
            if (obj.equals(get(i))) {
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
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // The scan runs from the end, so the highest matching index is returned.
        for (int iSize = size() - 1; iSize >= 0; iSize--) {
            if (obj.equals(get(iSize))) {
                return iSize;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public ReadOnlyList reverse() {
        if (size() <= 1) {
            return this;
        }
        return new ReversedReadOnlyList(this);
    }

    @Override
    public ReadOnlyList subList(int i, int i2) {
        // IndexChecks.checkRange is called on the bounds first. For example, on a list of size 5,
        // (0,5) returns this list, (2,2) returns the empty list, and (1,4) returns a three-element
        // view starting at 1.
        IndexChecks.checkRange(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 != 0) {
            return new ImmutableSubList(this, i, i3);
        }
        return RegularReadOnlyList.EMPTY;
    }

    @Override
    public final ImmutableListIterator listIterator(int i) {
        // The position is checked against size() before the empty case, so index 0 on an empty
        // list passes and receives the shared iterator.
        IndexChecks.checkPositionIndex(i, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, i);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    public ReadOnlyList(byte marker) {
        super(marker);
    }
}
