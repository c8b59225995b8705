package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

/**
 * An iterator over a progression of values of type `Char`.
 */
public final class CharRangeIterator implements Iterator, KMappedMarker {

    /**
     * The last element of the progression.
     */
    public final int last;

    public boolean hasNext;

    /**
     * The next element of the progression.
     */
    public int next;

    public CharRangeIterator(char start, char end) {
        this.last = end;
        // The range is empty when start comes after end; hasNext is then false from the start.
        boolean first = Intrinsics.compare(start, end) <= 0;
        this.hasNext = first;
        this.next = !first ? end : start;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public Object next() {
        int value = this.next;
        // The end is inclusive: reaching last clears hasNext, so 'a' to 'c' yields a, b, c and
        // then stops.
        if (value == this.last) {
            if (!this.hasNext) {
                DebugLog2.throwNoSuchElement();
                return null;
            }

            this.hasNext = false;
        } else {
            this.next = this.next + 1;
        }

        // The int is narrowed back to a char, which is boxed on return.
        return (char) value;

    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
