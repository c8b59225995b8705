/*
 * Entry set view over a ReadOnlyMap. Iteration and array copying go through the list form that
 * createAsList builds, while membership queries the map itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ReadOnlyMapEntrySet extends ImmutableEntrySetBase {
    public final transient Object[] entries;
    public final transient ReadOnlyMap map;
    /**
     * The size is stored as given rather than taken from the length of entries.
     */
    public final transient int size;

    public ReadOnlyMapEntrySet(ReadOnlyMap readOnlyMap, Object[] objArr, int i) {
        this.map = readOnlyMap;
        this.entries = objArr;
        this.size = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return asList().copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for that
            // key, so an entry with a null value is never contained.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        // Iteration reads from the entry list built by createAsList.
        return asList().listIterator(0);
    }

    @Override
    public final ReadOnlyAsList createAsList() {
        return new ImmutableEntryList(this);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
