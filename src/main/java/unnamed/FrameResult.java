/*
 * Immutable value made of a status byte, optional frame metadata and a completable frameInfo.
 * equals, hashCode and toString cover all three fields. The second constructor can substitute one
 * shared, already-completed DeferredCompletable for frameInfo.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class FrameResult {

    public static final DeferredCompletable DEFAULT_OPTIONS;

    public final FrameMetadata frameMetadata;
    public final byte status;
    public final RequestResult frameInfo;

    static {
        // Completed with null once at class load, so every result built with the default shares
        // one finished instance.
        DeferredCompletable options = new DeferredCompletable();
        options.complete(null);
        DEFAULT_OPTIONS = options;
    }

    public FrameResult(int status, FrameMetadata frameMetadata, RequestResult frameInfo) {
        // frameInfo must be non-null, while frameMetadata may be null.
        frameInfo.getClass();
        // Only the low 8 bits of status are kept; for example, 300 becomes 44.
        this.status = (byte) status;
        this.frameMetadata = frameMetadata;
        this.frameInfo = frameInfo;
    }

    public FrameResult(int status, DeferredCompletable options, int mask) {
        // When mask has the 4 bit set, the given options are ignored and DEFAULT_OPTIONS is used.
        // Otherwise options is used and must be non-null.
        this(status, null, (mask & 4) != 0 ? DEFAULT_OPTIONS : options);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameResult)) {
            return false;
        }
        if (this.status != ((FrameResult) other).status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frameMetadata, ((FrameResult) other).frameMetadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frameInfo, ((FrameResult) other).frameInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain. A null frameMetadata contributes 0, matching the
        // null-tolerant equals.
        int result = ((0 + Byte.hashCode(this.status)) * 31 + (this.frameMetadata == null ? 0 : this.frameMetadata.hashCode())) * 31 + this.frameInfo.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Result3A(status=" + StringFormatter.wrap("Status(value=", this.status, ")") + ", frameMetadata=" + this.frameMetadata + ", frameInfo=" + this.frameInfo + ")";
    }
}
