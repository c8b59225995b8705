package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator2 extends ListIteratorBase implements ListIterator {
    /**
     * hasNext compares against this size taken at construction, not the list's current size.
     */
    public final int size;
    public int cursor;
    public final IndexedList list;

    public ReadOnlyListIterator2(IndexedList list, int cursor) {
        super((byte) 4);
        int size = list.size();
        // Valid cursors run from 0 to size inclusive; size places the cursor after the last
        // element.
        if (cursor < 0 || cursor > size) {
            DebugLog2.throwIndexOutOfBounds(IndexMessages.positionIndexMessage(cursor, "index", size));
            throw null;
        }
        this.size = size;
        this.cursor = cursor;
        this.list = list;
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Returns the element at the cursor and then advances, while previous steps back
            // first; next followed by previous yields the same element.
            return getElement(this.cursor++);
        }
        DebugLog2.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return getElement(--this.cursor);
        }
        DebugLog2.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }
}
