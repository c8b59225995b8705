package unnamed;

/**
 * A stored crash-log file as the crash storage lists it (PurgeUnrecognizedEntriesLambda builds one
 * per file: its name, last-modified time and length). Written from its callers.
 */
public final class CacheEntry {
    public final String name;
    public final long timestamp;
    public final long bytes;
    /** Read by CrashStorageUtils where the builder passes only the name: guess, the key is the file name. */
    public final String key;

    public CacheEntry(String name, long timestamp, long bytes) {
        this.name = name;
        this.timestamp = timestamp;
        this.bytes = bytes;
        this.key = name;
    }
}
