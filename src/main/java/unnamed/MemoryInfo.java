package unnamed;

/**
 * The Device Care memory reading (MemoryStatsCollector kind 6): the share of RAM in use (0..100),
 * the total RAM and the RAM in use (total minus available), in bytes. The memory screen shows the
 * two sizes as text and the share on its progress bar (CoroutineTask5 kind 11, MemoryFragment).
 */
public final class MemoryInfo {
    public final int usedPercent;
    public final long totalBytes;
    /** The bytes in use (total minus available), under the name the memory screen reads. */
    public final long availBytes;

    public MemoryInfo(int usedPercent, long totalBytes, long availBytes) {
        this.usedPercent = usedPercent;
        this.totalBytes = totalBytes;
        this.availBytes = availBytes;
    }

    public String getTotal() {
        return StorageUtils.formatBytes(totalBytes);
    }

    public String getUsage() {
        return StorageUtils.formatBytes(availBytes);
    }

    public int getProgress() {
        return usedPercent;
    }

    public String getContentDescription() {
        return usedPercent + "%";
    }
}
