package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Counts what one archive extraction writes (ClientConfig's extract7z/Tar/TarGz/Rar/Zip call onEntry for each entry,
 * before its path check, and onBytes for each chunk written or, for RAR, each declared size) and stops the extraction
 * with an IOException once it goes past its limits, which each extract function turns into a false result.
 * Guesses (rule 3, nothing in the tree gives the figures): at most 50,000 entries, the same file limit as the zip walk
 * (ClientConfig.zipDirectory), and no more bytes than the destination's volume had free when the extraction began.
 */
public final class ExtractionTracker {
    static final int MAX_ENTRIES = 50000;

    public final ClientConfig owner;
    public final File destination;
    private final long byteLimit;
    private int entries;
    private long bytes;

    public ExtractionTracker(ClientConfig owner, File destination) {
        this.owner = owner;
        this.destination = destination;
        File volume = destination;
        while (volume != null && !volume.exists()) {
            volume = volume.getParentFile();
        }
        long free = volume == null ? 0L : volume.getUsableSpace();
        this.byteLimit = free > 0L ? free : Long.MAX_VALUE;
    }

    public void onEntry(String name) throws IOException {
        if (++entries > MAX_ENTRIES) {
            throw new IOException("Archive has more than " + MAX_ENTRIES + " entries, stopped at " + name);
        }
    }

    public void onBytes(int count) throws IOException {
        bytes += count;
        if (bytes > byteLimit) {
            throw new IOException("Archive content does not fit in " + destination);
        }
    }
}
