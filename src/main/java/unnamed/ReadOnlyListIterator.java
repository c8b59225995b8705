/*
 * A bidirectional iterator over a ReadOnlyList. It moves a cursor between 0 and the size captured
 * at construction, reads elements through the list's get, and rejects add and set.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends IteratorBase implements ListIterator {
    public final int size;
    public int cursor;
    public final ReadOnlyList list;

    public ReadOnlyListIterator(ReadOnlyList list, int index) {
        super((byte) 2);
        int size = list.size();
        // The start index is checked against the size before it is stored. After that the size is
        // fixed, so hasNext never asks the list again.
        IndexChecks.checkPositionIndex(index, size);
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public Object getElement(int index) {
        return list.get(index);
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return cursor < size;
    }

    @Override
    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public Object next() {
        // next reads at the cursor and then advances, while previous steps back and then reads.
        // Calling one right after the other therefore returns the same element.
        if (hasNext()) {
            Object element = getElement(cursor);
            cursor++;
            return element;
        } else {
            DebugLog2.noSuchElement();
            return null;
        }
    }

    @Override
    public int nextIndex() {
        return cursor;
    }

    @Override
    public Object previous() {
        if (hasPrevious()) {
            cursor--;
            return getElement(cursor);
        } else {
            DebugLog2.noSuchElement();
            return null;
        }
    }

    @Override
    public int previousIndex() {
        // Gives -1 when the cursor is at the start.
        return cursor - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
