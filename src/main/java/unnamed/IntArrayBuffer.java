/*
 * A growable int array whose first count slots are in use. toArray returns a fresh copy of just
 * those slots.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuffer extends BufferBase {

    public int[] values;
    public int count;

    @Override
    public void ensureCapacity(int capacity) {
        if (this.values.length < capacity) {
            int doubled = this.values.length * 2;
            // Growth at least doubles the length: length 8 asked for 10 grows to 16, and asked for
            // 20 grows to 20.
            this.values = Arrays.copyOf(this.values, capacity < doubled ? doubled : capacity);
        }
    }

    @Override
    public Object toArray() {
        return Arrays.copyOf(this.values, this.count);
    }

    @Override
    public int size() {
        return this.count;
    }
}
