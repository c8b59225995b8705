package unnamed;

/**
 * A growable buffer of primitive values (as IntArrayBuffer), filled while decoding an array: it
 * grows on demand, reports how many values it holds and copies them out as an array of its kind.
 */
public abstract class BufferBase {
    public abstract void ensureCapacity(int capacity);

    public abstract Object toArray();

    public abstract int size();
}
