/*
 * Immutable value holder for one download transfer: six strings with value-based equals, hashCode
 * and toString, where userAgent and referer are the only fields allowed to be null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadTransferPayload {

    public final String downloadId;

    public final String url;

    public final String fileName;

    public final String userAgent;

    public final String referer;

    public final String storageScope;

    public DownloadTransferPayload(
            String downloadId,
            String url,
            String fileName,
            String userAgent,
            String referer,
            String storageScope) {
        // getClass on each required string throws NullPointerException for null, so downloadId,
        // url, fileName and storageScope are never null; userAgent and referer are not checked.
        downloadId.getClass();
        url.getClass();
        fileName.getClass();
        storageScope.getClass();
        this.downloadId = downloadId;
        this.url = url;
        this.fileName = fileName;
        this.userAgent = userAgent;
        this.referer = referer;
        this.storageScope = storageScope;
    }

    public final String getDownloadId() {
        return this.downloadId;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getStorageScope() {
        return this.storageScope;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadTransferPayload)) {
            return false;
        }
        DownloadTransferPayload otherPayload = (DownloadTransferPayload) other;
        // Intrinsics.areEqual is null-safe, so two null userAgent or two null referer values count
        // as equal.
        if (Intrinsics.areEqual(this.downloadId, otherPayload.downloadId)
                && Intrinsics.areEqual(this.url, otherPayload.url)
                && Intrinsics.areEqual(this.fileName, otherPayload.fileName)
                && Intrinsics.areEqual(this.userAgent, otherPayload.userAgent)
                && Intrinsics.areEqual(this.referer, otherPayload.referer)
                && Intrinsics.areEqual(this.storageScope, otherPayload.storageScope)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold in field order, and a null userAgent or referer adds
        // 0; with both null the result is ((h(downloadId)*31+h(url))*31+h(fileName))*31*31*31 +
        // h(storageScope), wrapping on int overflow.
        int result = ((this.downloadId.hashCode() * 31 + this.url.hashCode()) * 31 + this.fileName.hashCode()) * 31;
        String str = this.userAgent;
        int refererHash = 0;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.referer;
        if (str2 != null) {
            refererHash = str2.hashCode();
        }
        return this.storageScope.hashCode() + ((result2 + refererHash) * 31);
    }

    @Override
    public final String toString() {
        // Prints all six fields in declaration order, and a null userAgent or referer appears as
        // the text null.
        StringBuilder sb = new StringBuilder("DownloadTransferPayload(downloadId=");
        sb.append(this.downloadId).append(", url=").append(this.url).append(", fileName=").append(this.fileName).append(", userAgent=").append(this.userAgent).append(", referer=").append(this.referer).append(", storageScope=").append(this.storageScope).append(")");
        return sb.toString();
    }
}
