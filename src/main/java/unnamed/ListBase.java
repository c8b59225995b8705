package unnamed;

/**
 * A growable builder of one primitive array (LongList for longs): its contents as an array, room
 * for at least a given count, and how many it holds; the three members LongList overrides.
 */
public abstract class ListBase {
    public abstract Object toArray();

    public abstract void ensureCapacity(int minCapacity);

    public abstract int size();
}
