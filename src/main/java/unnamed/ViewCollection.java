/*
 * Presents an ArrayHashMap as a live set of either its entries or its keys, reading size,
 * membership and emptiness straight from the map and iterating with an ArrayHashMapIterator over
 * that same map. Adding through the view is rejected, while removal and clearing pass through to
 * the map, with checkMutable called before each removal path. Both views share each method and
 * switch on kind only where entries and keys behave differently.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ViewCollection extends MutableSetBase {
    // 0 = entry view, otherwise key view
    public final byte kind;
    /**
     * This is the backing map and the view holds no copy, so changes made through the map show up
     * here and removals made here change the map.
     */
    public final ArrayHashMap map;

    public ViewCollection(ArrayHashMap map, byte kind) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean add(Object o) {
        switch (kind) {
            case 0:
                {
                    ((Map.Entry) o).getClass();
                    throw new UnsupportedOperationException();
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        byte kind = this.kind;
        collection.getClass();
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSize() {
        byte kind = this.kind;
        ArrayHashMap map = this.map;
        switch (kind) {
            case 0:
                // Both views report the map's entry count, since each key has exactly one entry.
                return map.length;
            default:
                return map.length;
        }
    }

    @Override
    public final void clear() {
        byte kind = this.kind;
        ArrayHashMap map = this.map;
        switch (kind) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        byte kind = this.kind;
        ArrayHashMap map = this.map;
        switch (kind) {
            case 0:
                {
                    boolean isEntry = o instanceof Map.Entry;
                    boolean found = false;
                    if (isEntry) {
                        Map.Entry entry = (Map.Entry) o;
                        // An entry is contained only if its key is present and the stored value
                        // matches, so a map holding k mapped to 1 does not contain the entry k=2.
                        int index = map.findKey(entry.getKey());
                        if (index >= 0) {
                            Object[] values = map.valuesArray;
                            values.getClass();
                            found = EqualityChecks.areEqual(values[index], entry.getValue());
                        }
                    }
                    return found;
                }
            default:
                return map.containsKey(o);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (kind) {
            case 0:
                {
                    collection.getClass();
                    // The entry view delegates the whole check to the map, while the key view uses
                    // the base class implementation.
                    return map.containsAllEntries(collection);
                }
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        byte kind = this.kind;
        ArrayHashMap map = this.map;
        switch (kind) {
            case 0:
                return map.isEmpty();
            default:
                return map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        ArrayHashMap map = this.map;
        switch (kind) {
            case 0:
                // Each view passes its own mode byte to the same map iterator, 0 here and 1 for
                // the key view.
                return new ArrayHashMapIterator(map, false, (byte) 0);
            default:
                return new ArrayHashMapIterator(map, false, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object o) {
        byte kind = this.kind;
        boolean removed = true;
        ArrayHashMap map = this.map;
        switch (kind) {
            case 0:
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    // checkMutable is called before the lookup, so it runs even when no entry ends
                    // up removed.
                    map.checkMutable();
                    int index = map.findKey(entry.getKey());
                    if (index >= 0) {
                        Object[] values = map.valuesArray;
                        values.getClass();
                        // Removal needs both the key and the value to match, so a matching key
                        // with a different value leaves the map unchanged and returns false.
                        if (EqualityChecks.areEqual(values[index], entry.getValue())) {
                            map.removeEntryAt(index);
                            return removed;
                        }
                    }
                }
                return false;
            default:
                {
                    map.checkMutable();
                    int index = map.findKey(o);
                    // The key view returns false for a missing key and returns true after removing
                    // the entry at the found index.
                    if (index < 0) {
                        removed = false;
                    } else {
                        map.removeEntryAt(index);
                    }
                    return removed;
                }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        byte kind = this.kind;
        ArrayHashMap map = this.map;
        collection.getClass();
        switch (kind) {
            case 0:
                // The mutability check runs once up front, then the base class performs the
                // removals.
                map.checkMutable();
                return super.removeAll(collection);
            default:
                map.checkMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        byte kind = this.kind;
        ArrayHashMap map = this.map;
        collection.getClass();
        switch (kind) {
            case 0:
                map.checkMutable();
                // As with removeAll, the check comes before delegation, so it runs even when the
                // given collection is empty.
                return super.retainAll(collection);
            default:
                map.checkMutable();
                return super.retainAll(collection);
        }
    }
}
