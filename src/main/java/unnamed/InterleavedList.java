package unnamed;

import java.util.Objects;

public final class InterleavedList extends j19 {
    public final transient Object[] elements;
    public final transient boolean hasOffset;
    public final transient int size;

    public InterleavedList(
            Object[] elements,
            int start,
            int end) {
        super((byte) 0);
        this.elements = elements;
        // Only whether start is zero matters; end is used directly as the size.
        this.hasOffset = start != 0;
        this.size = end;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.size);
        // Element i sits at slot 2i, or 2i + 1 when there is an offset; i = 3 reads slot 6 or 7.
        Object obj = this.elements[i + i + (this.hasOffset ? 1 : 0)];
        // A null slot throws rather than returning null.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
