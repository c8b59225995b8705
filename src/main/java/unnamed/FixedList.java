package unnamed;

import java.util.AbstractList;

/**
 * A read-only list of the first size items given (ConsentStore.PURPOSE_KEYS passes its count
 * ahead of the items).
 */
public final class FixedList extends AbstractList {
    private final Object[] items;
    private final int size;

    private FixedList(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    public static FixedList of(int size, Object... items) {
        return new FixedList(items.clone(), size);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size);
        }
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
