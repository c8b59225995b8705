/*
 * Iterates a flat-mapped sequence lazily: each source element is transformed, turned into an inner
 * iterator by the sequence's factory, and that iterator's items are returned in order. hasNext and
 * next share the state byte, so ensureItemIterator runs at most once per returned item, and inner
 * iterators with no items are skipped.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class FlatteningIterator implements Iterator, KMappedMarker {
    public Iterator itemIterator;
    // 0 = not yet computed, 1 = next item available, 2 = exhausted
    public byte state;
    public final FlatMappedSequence sequence;
    public final Iterator sourceIterator;

    public FlatteningIterator(FlatMappedSequence sequence) {
        this.sequence = sequence;
        sourceIterator = sequence.source.iterator();
    }

    /**
     * For example, with source elements a and b where a maps to nothing and b maps to 1 and 2, a's
     * iterator is dropped, b's is kept, and next returns 1 then 2.
     */
    public final boolean ensureItemIterator() {
        Iterator current = this.itemIterator;
        if (current != null && current.hasNext()) {
            state = 1;
            return true;
        }
        while (true) {
            Iterator source = this.sourceIterator;
            if (!source.hasNext()) {
                break;
            }
            Object element = source.next();
            FlatMappedSequence sequence = this.sequence;
            Iterator iterator = (Iterator) sequence.iteratorFactory.invoke(sequence.transformer.invoke(element));
            if (iterator.hasNext()) {
                this.itemIterator = iterator;
                state = 1;
                return true;
            }
        }
        // Clearing the inner iterator on exhaustion lets later hasNext calls return false from the
        // state check without touching the source again.
        state = 2;
        this.itemIterator = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        byte state = this.state;
        if (state == 1) {
            return true;
        }
        if (state == 2) {
            return false;
        }
        return ensureItemIterator();
    }

    @Override
    public final Object next() {
        byte state = this.state;
        if (state != 2) {
            if (state == 0 && !ensureItemIterator()) {
                Failures.noSuchElement();
                return null;
            }
            // Resetting to 0 before taking the item forces the following hasNext or next to look
            // again, because the current inner iterator may now be empty.
            this.state = 0;
            Iterator current = this.itemIterator;
            current.getClass();
            return current.next();
        }
        Failures.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
