/*
 * Adapts a source Iterator of Strings so that each element comes out wrapped in a new JsonString.
 * Kind 0 throws IllegalStateException from both hasNext and next; every other kind delegates to
 * the source.
 */
package unnamed;

import java.util.Iterator;

public final class ConvertingIterator implements Iterator {
    public final byte kind;
    public final Object source;

    public ConvertingIterator(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                throw new IllegalStateException("ConvertingIterator kind 0: moved to ConvertingIteratorKinds");
            default:
                // Any nonzero kind requires source to be an Iterator, or the cast fails.
                return ((Iterator) source).hasNext();
        }
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                throw new IllegalStateException("ConvertingIterator kind 0: moved to ConvertingIteratorKinds");
            default:
                {
                    Iterator iterator = (Iterator) source;
                    // A non-String element from the source raises ClassCastException here; each
                    // call allocates a fresh JsonString.
                    return new JsonString((String) iterator.next());
                }
        }
    }
}
