package unnamed;

import java.util.Iterator;

/*
 * OUT OF THE BUILD (not in compile-list.txt). ConvertingIterator's kind 0 (hasNext/next over a request state's
 * computed entries), moved here unchanged: RequestState and RequestEntry stand nowhere, and nothing in the tree
 * (compiled or not) builds a ConvertingIterator. Moved out so ConvertingIterator (its default: strings read as
 * JsonString) compiles.
 */
final class ConvertingIteratorKinds implements Iterator {
    public final byte kind;
    public final Object source;

    public ConvertingIteratorKinds(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    public final boolean hasNext() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                {
                    RequestState requestState = (RequestState) source;
                    return (requestState.pending = requestState.computeNext()) != null;
                }
            default:
                throw new IllegalStateException("ConvertingIteratorKinds has no kind " + this.kind);
        }
    }

    public final Object next() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                {
                    RequestState requestState = (RequestState) source;
                    RequestEntry pending = requestState.pending;
                    return pending == null ? requestState.computeNext() : pending;
                }
            default:
                throw new IllegalStateException("ConvertingIteratorKinds has no kind " + this.kind);
        }
    }
}
