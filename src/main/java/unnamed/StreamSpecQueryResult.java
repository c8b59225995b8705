/*
 * Value object holding a map of stream specs and a maximum supported frame rate, with equality,
 * hashing and string form over both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class StreamSpecQueryResult {
    public final Map streamSpecs;
    public final int maxSupportedFrameRate;

    public StreamSpecQueryResult(int maxSupportedFrameRate, Map streamSpecs) {
        this.streamSpecs = streamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamSpecQueryResult)) {
            return false;
        }
        StreamSpecQueryResult result = (StreamSpecQueryResult) other;
        // Maps are compared with null-tolerant equality and frame rates by value.
        return Intrinsics.areEqual(this.streamSpecs, result.streamSpecs) && this.maxSupportedFrameRate == result.maxSupportedFrameRate;
    }

    public final int hashCode() {
        // For example, a map hashing to 2 with frame rate 30 gives 2 * 31 + 30 = 92.
        return (this.streamSpecs.hashCode() * 31) + Integer.hashCode(this.maxSupportedFrameRate);
    }

    public final String toString() {
        int maxSupportedFrameRate = this.maxSupportedFrameRate;
        return "StreamSpecQueryResult(streamSpecs=" + this.streamSpecs + ", maxSupportedFrameRate=" + maxSupportedFrameRate + ")";
    }
}
