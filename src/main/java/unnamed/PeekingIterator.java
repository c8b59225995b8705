/*
 * Wraps an iterator so that one element can be held back as peeked. Next returns a held element
 * before pulling from the source, and hasNext stays true while one is held.
 */
package unnamed;

import java.util.Iterator;

public final class PeekingIterator implements Iterator {
    public boolean hasPeeked;
    public final Iterator iterator;
    public Object peekedElement;

    public PeekingIterator(Iterator iteratorIn) {
        iteratorIn.getClass();
        this.iterator = iteratorIn;
    }

    @Override
    public final boolean hasNext() {
        if (this.hasPeeked) {
            return true;
        }
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!this.hasPeeked) {
            return this.iterator.next();
        }
        Object peeked = this.peekedElement;
        // Clearing both the flag and the stored element lets the element be garbage-collected and
        // makes the following call read from the source again.
        this.hasPeeked = false;
        this.peekedElement = null;
        return peeked;
    }

    @Override
    public final void remove() {
        if (!this.hasPeeked) {
            this.iterator.remove();
            return;
        }
        // Removal is refused while an element is held, because the source's current position has
        // already moved past that element.
        Failures.illegalState("Can't remove after you've peeked at next");
    }
}
