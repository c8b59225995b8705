package unnamed;

import java.util.Arrays;

/**
 * The array-backed builder of Guava's immutable list and set collectors (MergeOperator kinds 1 and 2 combine two):
 * the elements added so far in elements[0..size), the array growing as Guava's builders grow it.
 */
public abstract class ObjectArrayBuilder {
    public Object[] elements;
    public int size;

    public ObjectArrayBuilder(int initialCapacity) {
        this.elements = new Object[initialCapacity];
    }

    /** Makes room for count more elements. */
    public final void ensureCapacity(int count) {
        int minCapacity = this.size + count;
        if (this.elements.length < minCapacity) {
            this.elements = Arrays.copyOf(this.elements, expandedCapacity(this.elements.length, minCapacity));
        }
    }

    /** Guava's growth rule: half as much again plus one, at least minCapacity (rounded up to a power of two). */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
