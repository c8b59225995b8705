/*
 * Immutable value holding one pack's download state: a required name, a status and an error code,
 * two byte counts and a progress percentage. Equality, hashing and the text form all cover exactly
 * these six fields, so two instances with the same values act as the same map key or set entry.
 */
package unnamed;

public final class AiPackState extends PackState {
    public final String name;
    public final int status;
    public final int errorCode;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int transferProgressPercentage;

    public AiPackState(String name, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, int transferProgressPercentage) {
        // A null name goes to Preconditions2.nullPointer with the message "Null name". The throw
        // after it keeps the constructor from finishing even if that call returns, since throw
        // null raises a NullPointerException.
        if (name == null) {
            Preconditions2.nullPointer("Null name");
            throw null;
        }
        this.name = name;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.transferProgressPercentage = transferProgressPercentage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PackState) {
            AiPackState other = (AiPackState) (PackState) obj;
            if (this.name.equals(other.name) && this.status == other.status && this.errorCode == other.errorCode && this.bytesDownloaded == other.bytesDownloaded && this.totalBytesToDownload == other.totalBytesToDownload && this.transferProgressPercentage == other.transferProgressPercentage) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order, multiplying by 1000003 between each one. Each
        // long is folded to an int by XORing its high and low halves, so 0x1_00000005 becomes 5 ^
        // 1 = 4.
        int h = this.name.hashCode() ^ 1000003;
        long total = this.totalBytesToDownload;
        long downloaded = this.bytesDownloaded;
        int h1 = ((((h * 1000003 ^ this.status) * 1000003 ^ this.errorCode) * 1000003 ^ (int) (downloaded >>> 32 ^ downloaded)) * 1000003 ^ (int) (total ^ total >>> 32))
                * 1000003;
        return this.transferProgressPercentage ^ h1;
    }

    @Override
    public final String toString() {
        return "AiPackState{name=" + this.name + ", status=" + this.status + ", errorCode=" + this.errorCode + ", bytesDownloaded=" + this.bytesDownloaded + ", totalBytesToDownload=" + this.totalBytesToDownload + ", transferProgressPercentage=" + this.transferProgressPercentage + "}";
    }
}
