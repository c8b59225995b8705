/*
 * Read-only Map over one list laid out as key, value, key, value, and so on. Lookups scan the list
 * linearly, and put, putAll, remove and clear throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Immutable map backed by a flat list of alternating keys and values.
 */
public final class ReadOnlyArrayMap extends AbstractMap {
    public final List entries;
    public final int size;

    public ReadOnlyArrayMap(List list) {
        this.entries = list;
        // The size ignores an odd trailing element.
        this.size = list.size() / 2;
    }

    /**
     * Returns the list index of the key, which is always even, rather than the entry number. If a
     * key appears twice, the first match wins.
     */
    public final int indexOfKey(Object key) {
        List list = this.entries;
        int i = 0;

        for (; i < list.size(); i += 2) {
            if (key.equals(list.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object key) {

        // A null key is reported as absent without scanning the list.
        if (key == null) {
            return false;
        }

        if (indexOfKey(key) == -1) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean containsValue(Object value) {
        List list = this.entries;
        int i = 0;

        for (; i < list.size(); i += 2) {
            if (list.get(i + 1).equals(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(Object key) {

        if (key == null) {
            return null;
        }
        int keyIndex = indexOfKey(key);
        boolean isMissing = keyIndex == -1;
        if (isMissing) {
            return null;
        }
        return entries.get(keyIndex + 1);
    }

    @Override
    public final boolean isEmpty() {
        // Always returns false. fromList sends an empty list to Collections.EMPTY_MAP instead, so
        // maps made through fromList are never empty.
        return false;
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map from) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ReadOnlyArrayMap{");
        for (int i = 0; i < entries.size(); i += 2) {
            builder.append(entries.get(i));
            builder.append('=');
            builder.append(entries.get(i + 1));
            builder.append(',');
        }
        // Removes the trailing comma.
        int endIndex = builder.length() - 1;
        builder.setLength(endIndex);
        builder.append("}");
        return builder.toString();
    }

    public static Map fromList(List list) {
        if (list.isEmpty()) {
            return Collections.EMPTY_MAP;
        }
        return new ReadOnlyArrayMap(list);
    }

    @Override
    public final Set entrySet() {
        // Each view is a new ReadOnlyArrayMapView over this map, and the views differ only in the
        // byte: 0 for entrySet, 1 for keySet and 2 for values.
        return new ReadOnlyArrayMapView(this, (byte) 0);
    }

    @Override
    public final Set keySet() {
        return new ReadOnlyArrayMapView(this, (byte) 1);
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Collection values() {
        return new ReadOnlyArrayMapView(this, (byte) 2);
    }
}
