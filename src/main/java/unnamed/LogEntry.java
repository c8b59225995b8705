package unnamed;

/**
 * One stored log file as FileLogStore.readFile reads it: the file's name as its id and its whole
 * contents.
 */
public final class LogEntry {
    public final String id;
    public final byte[] bytes;

    public LogEntry(String id, byte[] bytes) {
        this.id = id;
        this.bytes = bytes;
    }
}
