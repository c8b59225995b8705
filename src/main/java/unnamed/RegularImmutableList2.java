/*
 * Immutable list over an array in which only the first length slots count as elements. Every index
 * and copy is bounded by length, not by the array's size.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList2 extends ImmutableList4 {
    /**
     * Shared empty instance with no elements.
     */
    public static final RegularImmutableList2 EMPTY = new RegularImmutableList2(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList2(int length, Object[] elements) {
        super((byte) 0);
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(Object[] target) {
        Object[] elements = this.elements;
        int length = this.length;
        // Copies length elements to the start of target and returns that count, so target must
        // have at least length slots.
        System.arraycopy(elements, 0, target, 0, length);
        return length;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, and a null slot fails with NullPointerException
        // instead of being returned.
        IndexChecks.checkElementIndex(index, this.length);
        Object element = this.elements[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final Object[] internalArray() {
        // Exposes the backing array itself; its valid range is start 0 to internalArrayEnd().
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
