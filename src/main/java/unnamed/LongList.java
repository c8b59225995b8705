/*
 * Growable long array: values holds the capacity, size counts the used slots, and toArray copies
 * only those.
 */
package unnamed;

import java.util.Arrays;

public final class LongList extends ListBase {
    public long[] values;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        long[] current = this.values;
        if (current.length < minCapacity) {
            // Grows to the larger of minCapacity and double the old length. Length 8 asked for 10
            // gets 16; asked for 40, it gets 40.
            int doubled = current.length * 2;
            if (minCapacity < doubled) {
                minCapacity = doubled;
            }
            this.values = Arrays.copyOf(current, minCapacity);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
