/*
 * Growable boolean buffer. ensureCapacity grows to the larger of the request and double the
 * length, so length 8 with a request of 10 becomes 16. toBooleanArray copies only the first size
 * values.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayList extends PrimitiveArrayBuffer {
    public boolean[] values;
    public int size;

    @Override
    public final Object toBooleanArray() {
        return Arrays.copyOf(values, size);
    }

    @Override
    public final void ensureCapacity(int requestedCapacity) {
        boolean[] array = values;
        if (array.length < requestedCapacity) {
            values = Arrays.copyOf(array, Math.max(requestedCapacity, array.length * 2));
        }
    }

    @Override
    public final int size() {
        return size;
    }
}
