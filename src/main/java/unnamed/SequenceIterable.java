/*
 * Iterable that calls the stored function on each iterator request and wraps the Iterator it
 * returns in an EnumEntryIterator.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, KMappedMarker {
    public final Function0 iteratorFactory;

    public SequenceIterable(Function0 action) {
        this.iteratorFactory = action;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // The factory runs again on every call, so each loop gets its own iterator rather than
        // sharing a used one.
        return new EnumEntryIterator((Iterator) this.iteratorFactory.invoke());
    }
}
