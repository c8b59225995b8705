/*
 * Read-only, bidirectional ListIterator over an ImmutableList4. index is a cursor between
 * elements: next returns the element at index and then advances, while previous steps back first
 * and returns the element at the new index. Therefore a next followed by a previous yields the
 * same element twice.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends ListIteratorBase implements ListIterator {
    /**
     * size is captured once in the constructor, and hasNext compares against it rather than
     * against the list's current size.
     */
    public final int size;
    public int index;
    public final ImmutableList4 list;

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            ImmutableList4 immutableList4 = this.list;
            int i = this.index;
            this.index = i + 1;
            return immutableList4.get(i);
        }
        DebugLog2.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            ImmutableList4 immutableList4 = this.list;
            // Example: from index 2, previous sets index to 1 and returns element 1; previousIndex
            // before that call reported 1.
            int i = this.index - 1;
            this.index = i;
            return immutableList4.get(i);
        }
        DebugLog2.throwNoSuchElement();
        return null;
    }

    public IndexedListIterator(ImmutableList4 immutableList4, int i) {
        super((byte) 3);
        int size2 = immutableList4.size();
        ji8.K(i, size2);
        this.size = size2;
        this.index = i;
        this.list = immutableList4;
    }
}
