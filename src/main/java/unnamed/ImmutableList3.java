/*
 * Immutable collection over an element list, with shared empty and one-element instances built at
 * class load. asList turns the elements into a naturally ordered sorted view, or returns the
 * shared empty set when there are none.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableList3 extends ImmutableBase implements Serializable {
    public static final ImmutableList3 EMPTY_LIST;
    public static final ImmutableList3 SINGLETON_LIST;

    /**
     * Transient, so default Java serialization leaves it out.
     */
    public final transient j19 elements;

    static {
        ElementIterator emptyIterator = j19.d;
        EMPTY_LIST = new ImmutableList3(ArrayBackedList.EMPTY);

        Object[] array = {ElementRange.FULL};
        // Rejects a null entry, reporting its index, before the array is handed to j19.p.
        for (int i = 0; i < 1; i++) {
            if (array[i] == null) {
                Preconditions2.throwNullElement(StringFormatter.format(i, "at index "));
            }
        }
        SINGLETON_LIST = new ImmutableList3(j19.p(1, array));
    }

    public ImmutableList3(j19 elements) {
        super(0);
        this.elements = elements;
    }

    @Override
    public final ImmutableSortedView asList() {
        j19 list = this.elements;
        // An empty list skips building a sorted view.
        if (list.isEmpty()) {
            return ImmutableArraySet.EMPTY;
        }
        Object sortedDefault = SortedListSet.DEFAULT;
        ElementRange defaultPosition = ElementRange.FULL;
        ElementOrder order = ElementOrder.NATURAL;
        SortedListSet sortedSet = new SortedListSet(list, order);
        return sortedSet;
    }
}
