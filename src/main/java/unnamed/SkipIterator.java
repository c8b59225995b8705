/*
 * Wraps the iterator of sequence.b and limits it by sequence.c in one of two ways. Mode 0 drops
 * the first c elements, and mode 1 yields at most c elements and then stops. The constructor used
 * picks the mode.
 */
package unnamed;

import java.util.Iterator;

public final class SkipIterator implements Iterator, ra4 {
    public final byte mode;
    public final Iterator iterator;
    public int remaining;

    /**
     * Mode 0: skipping is lazy and happens on the first hasNext or next call, not here.
     */
    public SkipIterator(i82 sequence) {
        this.mode = 0;
        this.iterator = sequence.b.iterator();
        this.remaining = sequence.c;
    }

    /**
     * Mode 1: the byte argument only selects this constructor and is not stored.
     */
    public SkipIterator(i82 sequence, byte marker) {
        this.mode = 1;
        this.remaining = sequence.c;
        this.iterator = sequence.b.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Skipping stops early if the source runs out, so a source shorter than c gives an
                // empty result.
                while (this.remaining > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.remaining--;
                }
                return this.iterator.hasNext();
            default:
                // Ends once c elements have been returned, even if the source has more.
                return this.remaining > 0 && this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                while (this.remaining > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.remaining--;
                }
                return this.iterator.next();
            default:
                int count = this.remaining;
                Object next = null;
                if (count != 0) {
                    this.remaining = count - 1;
                    next = this.iterator.next();
                } else {
                    // With no elements left, t49.i() is called instead of reading the source.
                    t49.i();
                }
                return next;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
