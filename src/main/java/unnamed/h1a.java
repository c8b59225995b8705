/*
 * Read-only list view that exposes an alternating key-value array as immutable map entries, one
 * per pair.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class h1a extends k0a {
    public final j1a c;

    public h1a(j1a entrySet) {
        super();
        this.c = entrySet;
    }

    @Override
    public final Object get(int i) {
        j1a entrySet = this.c;
        wa3.Y(i, entrySet.f);
        Object[] alternating = entrySet.e;
        // Entry i reads the key at slot i+i and the value right after it; for example, i=2 reads
        // slots 4 and 5, and a null in either slot throws.
        int keyIndex = i + i;
        Object key = alternating[keyIndex];
        Objects.requireNonNull(key);
        Object value = alternating[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final boolean i() {
        return true;
    }

    @Override
    public final int size() {
        return this.c.f;
    }
}
