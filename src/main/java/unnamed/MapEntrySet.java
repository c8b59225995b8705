/*
 * Read-only Set view over a ReadOnlyMap, with its behaviour chosen by kind. Kind 0 acts as an
 * entry set: membership is checked against the map, and iteration and copying go through an
 * EntryListView created on first use and cached in asList. Any other kind acts as a key set:
 * membership is a non-null map lookup, and iteration and copying use the backing
 * ArrayReadOnlyList.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapEntrySet extends ReadOnlyCollection implements Set {
    /**
     * Transient, like map and asList, so Java serialization skips it.
     */
    public final transient Serializable backing;
    public final byte kind;
    public final transient ReadOnlyMap map;
    public transient ReadOnlyList asList;

    public MapEntrySet(ReadOnlyMap map, Serializable set, byte kind) {
        this.kind = kind;
        this.map = map;
        this.backing = set;
    }

    @Override
    public final int copyToArray(Object[] objArr) {
        switch (kind) {
            case 0: {
                ReadOnlyList immutableList = this.asList;
                if (immutableList == null) {
                    immutableList = new EntryListView(this);
                    this.asList = immutableList;
                }
                return immutableList.copyToArray(objArr);
            }
            default:
                return ((ArrayReadOnlyList) this.backing).copyToArray(objArr);
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // An entry with a null value is never contained, and the value must equal the
                    // map's; for example, ("a", 1) matches only if map.get("a") equals 1.
                    if (value != null && value.equals(this.map.get(key))) {
                        return true;
                    }
                }
                return false;
            default:
                // Keys mapped to null count as absent.
                return this.map.get(obj) != null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // If a lookup throws NullPointerException or ClassCastException on the other set's
                // elements, equals answers false instead of failing.
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums element hashes, with null counted as 0, which is the Set hash rule, so this matches
        // other Sets with the same elements.
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                ReadOnlyList immutableList = this.asList;
                if (immutableList == null) {
                    immutableList = new EntryListView(this);
                    this.asList = immutableList;
                }
                return immutableList.listIterator(0);
            }
            default:
                return ((ArrayReadOnlyList) this.backing).listIterator(0);
        }
    }

    @Override
    public final int size() {
        int i;
        switch (kind) {
            case 0:
                i = 1;
                break;
            default:
                i = 1;
                break;
        }
        return i;
    }
}
