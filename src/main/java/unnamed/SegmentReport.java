/*
 * Immutable record of a segment's start and end offsets, byte count and two optional strings, with
 * value-based equality. Equality, hashing and the text form all use the same five fields in
 * declaration order.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Describes a segment with its byte range and metadata.
 */
public final class SegmentReport {
    public final long startInclusive;
    public final long endInclusive;
    public final long actualBytes;
    public final String entityTag;
    public final String lastModified;


    /**
     * Values are stored as given; nothing checks that start does not exceed end or that
     * actualBytes matches the range, and both strings may be null.
     */
    public SegmentReport(long startInclusive, long endInclusive, long actualBytes, String entityTag, String lastModified) {
        this.startInclusive = startInclusive;
        this.endInclusive = endInclusive;
        this.actualBytes = actualBytes;
        this.entityTag = entityTag;
        this.lastModified = lastModified;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = StringFormatter.start(this.startInclusive, "SegmentReport(startInclusive=", ", endInclusive=");
        sb2.append(this.endInclusive);
        StringFormatter.appendLong(sb2, ", actualBytes=", this.actualBytes, ", entityTag=");
        return StringFormatter.finishPair(sb2, this.entityTag, ", lastModified=", this.lastModified, ")");
    }

    @Override
    public final int hashCode() {
        // The running hash is multiplied by 31 at each step; the two long fields after the first
        // go through HashCombiner.g, and a null string adds 0 instead of failing.
        int start = Long.hashCode(this.startInclusive) * 31;
        int withEnd = HashCombiner.g(this.endInclusive, start, 31);
        int withBytes = HashCombiner.g(this.actualBytes, withEnd, 31);
        String entityTag = this.entityTag;
        int withTag = (withBytes + (entityTag == null ? 0 : entityTag.hashCode())) * 31;
        String lastModified = this.lastModified;
        return withTag + (lastModified != null ? lastModified.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SegmentReport)) {
            return false;
        }
        SegmentReport other = (SegmentReport) o;
        if (this.startInclusive != other.startInclusive) {
            return false;
        }
        if (endInclusive != other.endInclusive) {
            return false;
        }
        if (actualBytes != other.actualBytes) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, matching the 0 that hashCode uses for
        // null strings.
        if (!Intrinsics.areEqual(entityTag, other.entityTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastModified, other.lastModified)) {
            return false;
        } else {
            return true;
        }

    }
}
