/*
 * Value object for one origin's host, bytes used and quota bytes, with equality, hashing and a
 * readable toString over all four fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Storage usage and quota of one website origin.
 */
public final class SiteStorageOrigin {
    public final String origin;
    public final String host;
    public final long quotaBytes;
    public final long usageBytes;

    /**
     * Arguments come in the order usage, quota, origin, host, unlike the field order, so swapped
     * longs still compile.
     */
    public SiteStorageOrigin(long usageBytes, long quotaBytes, String origin, String host) {
        this.origin = origin;
        this.host = host;
        this.usageBytes = usageBytes;
        this.quotaBytes = quotaBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SiteStorageOrigin)) {
            return false;
        }
        SiteStorageOrigin value = (SiteStorageOrigin) other;
        // areEqual accepts null strings, but hashCode calls origin.hashCode(), so a null origin
        // only works in equals.
        return Intrinsics.areEqual(this.origin, value.origin)
                && Intrinsics.areEqual(this.host, value.host)
                && this.usageBytes == value.usageBytes
                && this.quotaBytes == value.quotaBytes;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order origin, host, usageBytes, quotaBytes, so objects equal
        // under equals get equal hashes.
        int hash = StringFormatter.combine(this.origin.hashCode() * 31, this.host, 31);
        int hashWithUsage = BitHashing.combineLong(this.usageBytes, hash, 31);
        return Long.hashCode(this.quotaBytes) + hashWithUsage;
    }

    @Override
    public final String toString() {
        // buildFields receives the text up to ", usageBytes=", and the lines below append the two
        // counts and the closing parenthesis.
        StringBuilder sb = StringFormatter.buildFields(
            "SiteStorageOrigin(origin=",
            this.origin,
            ", host=",
            this.host,
            ", usageBytes="
        );
        sb.append(this.usageBytes);
        sb.append(", quotaBytes=");
        sb.append(this.quotaBytes);
        sb.append(")");
        return sb.toString();
    }
}
