/*
 * Read-only set of map entries backed by an entry array and a count, with membership answered by
 * looking the key up in the owning map. Iteration and array copying both go through one list view.
 * The view is created on first use and cached in the inherited cachedList field, so both
 * operations share it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet2 extends CachedListSet {
    public final transient Object[] entries;
    public final transient int entryCount;
    public final transient EntryMap map;

    public ImmutableEntrySet2(EntryMap map, Object[] entries, int entryCount) {
        super((byte) 0);
        this.map = map;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        FrozenList list = this.cachedList;
        if (list == null) {
            // First use builds the list view and stores it; later calls to this method or to
            // iterator reuse the same instance.
            list = createAsList();
            this.cachedList = list;
        }
        return list.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value is never contained. Otherwise entry (k, v) matches only
            // when map.get(k) returns a value equal to v, whatever the entry array holds.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        FrozenList list = this.cachedList;
        if (list == null) {
            list = createAsList();
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    public final FrozenList createAsList() {
        return new EntryListView(this);
    }

    @Override
    public final int size() {
        // Size is the stored count rather than entries.length, so it does not depend on how large
        // the array is.
        return this.entryCount;
    }
}
