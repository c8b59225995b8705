package unnamed;

/** One storage volume Device Care lists: its root path, size and used bytes, and whether it is the primary one. */
public final class VolumeInfo {
    public final String path;
    public final long sizeBytes;
    public final long usedBytes;
    public final boolean primary;

    public VolumeInfo(String path, long sizeBytes, long usedBytes, boolean primary) {
        this.path = path;
        this.sizeBytes = sizeBytes;
        this.usedBytes = usedBytes;
        this.primary = primary;
    }
}
