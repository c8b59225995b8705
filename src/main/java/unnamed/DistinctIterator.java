/*
 * Wraps an iterator and yields only the elements whose key, computed by keySelector, has not
 * appeared before. It keeps the first occurrence of each key and the source order.
 */
package unnamed;

import kotlin.collections.AbstractIterator;
import kotlin.jvm.functions.Function1;

import java.util.HashSet;
import java.util.Iterator;

public final class DistinctIterator extends AbstractIterator {
    public final Iterator source;
    public final Function1 keySelector;
    /**
     * Grows with each distinct key for the iterator's whole life.
     */
    public final HashSet seenKeys;

    public DistinctIterator(Iterator source, Function1 keySelector) {
        source.getClass();
        this.source = source;
        this.keySelector = keySelector;
        this.seenKeys = new HashSet();
    }

    @Override
    public final void computeNext() {
        while (source.hasNext()) {
            Object next = source.next();
            Object key = keySelector.invoke(next);

            // HashSet.add returns false for a repeated key, so for keys a, b, a the third element
            // is skipped and the loop reads on; a null key passes once.
            if (seenKeys.add(key)) {
                setNext(next);
                return;
            }
        }
        done();
    }
}
