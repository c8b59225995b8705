package unnamed;

/**
 * Read access to a log statement's metadata as key/value pairs (MetadataMap keeps them in one
 * flat array; IndexedMetadataList reads two of them).
 */
public abstract class MetadataSource {
    public abstract int size();

    public abstract LogTagSpec getKey(int i);

    public abstract Object getValue(int i);

    /** The value under the key, or null. */
    public abstract Object get(LogTagSpec logTagSpec);
}
