package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The read-only views of a ReadOnlyArrayMap over its flat key/value list, picked by kind: 0 the
 * entries, 1 the keys, 2 the values (in list order).
 */
public final class ReadOnlyArrayMapView extends AbstractSet {
    public final ReadOnlyArrayMap map;
    public final byte kind;

    public ReadOnlyArrayMapView(ReadOnlyArrayMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public int size() {
        return this.map.size;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            int pair = 0;

            @Override
            public boolean hasNext() {
                return this.pair < ReadOnlyArrayMapView.this.map.size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int index = this.pair * 2;
                this.pair++;
                switch (ReadOnlyArrayMapView.this.kind) {
                    case 0:
                        return new AbstractMap.SimpleImmutableEntry(ReadOnlyArrayMapView.this.map.entries.get(index), ReadOnlyArrayMapView.this.map.entries.get(index + 1));
                    case 1:
                        return ReadOnlyArrayMapView.this.map.entries.get(index);
                    default:
                        return ReadOnlyArrayMapView.this.map.entries.get(index + 1);
                }
            }
        };
    }
}
