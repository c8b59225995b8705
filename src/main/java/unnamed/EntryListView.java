/*
 * Single-element immutable list over a map entry set whose backing array stores keys and values
 * interleaved. get reads the key and value for the index and wraps them in an immutable entry.
 */
package unnamed;
import kotlin.ResultKt;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends IndexedImmutableList {
    public final MapEntrySet source;

    public EntryListView(MapEntrySet source) {
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        // Any index other than 0 throws, matching the fixed size of 1.
        ResultKt.checkElementIndex(index, 1);
        Object[] backing = (Object[]) this.source.backing;
        // Index 0 gives slot 0 for the key and slot 1 for the value.
        int n = index + index;
        Object key = backing[n];
        Objects.requireNonNull(key);
        Object value = backing[n + 1];
        // Both key and value must be non-null or get throws.
        Objects.requireNonNull(value);
        AbstractMap.SimpleImmutableEntry simpleImmutableEntry = new AbstractMap.SimpleImmutableEntry(key, value);
        return simpleImmutableEntry;
    }

    @Override
    public final int size() {
        return 1;
    }
}
