/*
 * StorageStatus variant carrying a usable byte count. It is compared and hashed by that count
 * alone, so two instances holding 1024 are equal and share a hash.
 */
package unnamed;

public final class NormalStorageStatus implements StorageStatus {
    public final long usableBytes;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NormalStorageStatus)) return false;
        NormalStorageStatus normal = (NormalStorageStatus) other;
        return usableBytes == normal.usableBytes;
    }

    public final int hashCode() {
        return Long.hashCode(usableBytes);
    }

    public final String toString() {
        return Errors.wrap(usableBytes, "Normal(usableBytes=", ")");
    }

    public NormalStorageStatus(long usableBytes) {
        this.usableBytes = usableBytes;
    }
}
