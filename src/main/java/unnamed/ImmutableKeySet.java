/*
 * Read-only key view that answers membership and size from a HashBackedMap, and iteration and
 * array copying from an InterleavedList, so both must describe the same keys.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableKeySet extends ImmutableCollectionBase {
    public final transient InterleavedList list;
    public final transient HashBackedMap map;

    public ImmutableKeySet(HashBackedMap map, InterleavedList list)
    {
        super((byte)0);
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyInto(Object[] array)
    {
        return this.list.copyInto(array);
    }

    public final boolean contains(Object key)
    {
        // Membership is a non-null get, so a key mapped to a null value counts as absent.
        return this.map.get(key) != null;
    }

    public final Iterator iterator()
    {
        return this.list.listIterator(0);
    }

    public final int size()
    {
        return this.map.entryCount;
    }
}
