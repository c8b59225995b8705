/*
 * Gives a Map face to ArrayMapBase, whose entries are addressed by index. The entry, key and value
 * views are built on first request and cached, so repeated calls return the same view object. The
 * bulk key methods work directly against the base map's contents.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class IndexedMap extends ArrayMapBase implements Map {
    public EntrySet entrySetCache;
    public IndexedKeySet keySetCache;
    public IndexedValues valuesCache;

    @Override
    public final Set entrySet() {
        EntrySet entrySet = this.entrySetCache;
        if (entrySet == null) {
            entrySet = new EntrySet(this, (byte) 0);
            this.entrySetCache = entrySet;
        }
        return entrySet;
    }

    @Override
    public final Set keySet() {
        IndexedKeySet indexedKeySet = this.keySetCache;
        if (indexedKeySet == null) {
            indexedKeySet = new IndexedKeySet(this);
            this.keySetCache = indexedKeySet;
        }
        return indexedKeySet;
    }

    public IndexedMap() {
    }

    public IndexedMap(int capacity) {
        super(capacity);
    }

    public IndexedMap(IndexedMap map) {
        super(map);
    }

    /**
     * Returns true for an empty collection, and stops at the first key that is not present.
     */
    public final boolean allKeysExist(Collection collection) {
        Iterator<?> iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!super.containsKey(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    public final boolean removeAllKeys(Collection collection) {
        // Success is measured by a change in size, so keys that are absent or repeated in the
        // collection leave the size alone.
        int n = this.size;
        Iterator<?> iterator = collection.iterator();
        while (iterator.hasNext()) {
            super.remove(iterator.next());
        }
        return n != this.size;
    }

    public final boolean retainAllKeys(Collection collection) {
        int n = this.size;
        // Walks indices from last to first, so removing entry i cannot renumber the lower indices
        // still to be checked.
        for (int i = n - 1; i >= 0; i--) {
            if (!collection.contains(this.keyAt(i))) {
                this.removeAt(i);
            }
        }
        return n != this.size;
    }

    @Override
    public final void putAll(Map map) {
        int n = map.size();
        int n2 = this.size;
        // Grows once, up front, for the combined size; when keys overlap, the final size ends up
        // smaller than the space reserved.
        this.ensureCapacity(n2 + n);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        IndexedValues indexedValues = this.valuesCache;
        if (indexedValues == null) {
            indexedValues = new IndexedValues(this);
            this.valuesCache = indexedValues;
        }
        return indexedValues;
    }
}
