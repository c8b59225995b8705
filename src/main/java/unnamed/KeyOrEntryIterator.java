/*
 * Iterator that either lists the String keys of a MapWrapper's map or unwraps the values from an
 * iterator of Map.Entry objects. The mode byte, fixed by whichever constructor ran, selects the
 * branch in every method.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// Mode 0 walks the keys of a MapWrapper; mode 1 walks the values of map entries
public final class KeyOrEntryIterator implements Iterator {
    public final Iterator delegate;
    public final byte mode;

    /**
     * Mode 0 iterates the key set of mapWrapper.map, and next casts each key to String.
     */
    public KeyOrEntryIterator(MapWrapper mapWrapper) {
        this.mode = 0;
        this.delegate = mapWrapper.map.keySet().iterator();
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return (String) this.delegate.next();
            default:
                return ((Map.Entry) this.delegate.next()).getValue();
        }
    }

    /**
     * Removal is refused in key mode; in entry mode it removes the last returned entry through the
     * wrapped iterator.
     */
    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Remove not supported");
            default:
                this.delegate.remove();
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    /**
     * Entry mode. A null iterator throws NullPointerException here, and every element must be a
     * Map.Entry or next fails its cast.
     */
    public KeyOrEntryIterator(Iterator it) {
        this.mode = 1;
        it.getClass();
        this.delegate = it;
    }
}
