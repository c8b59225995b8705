/*
 * Immutable snapshot of one frame-generation metric: an enabled flag, display text, optional fps
 * figures for output, source, synthetic, temporal and target, plus a status and a reason. equals,
 * hashCode and toString cover all nine fields in declaration order, in the pattern of a Kotlin
 * data class, so two snapshots with identical fields compare equal and hash alike.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class PublicFrameGenMetric {
    public final boolean enabled;
    public final String displayText;
    /**
     * The fps figures may be null; equals compares them with Intrinsics.areEqual and hashCode
     * counts a null as 0.
     */
    public final Integer outputFps;
    public final Integer sourceFps;
    public final Integer syntheticFps;
    public final Integer temporalFps;
    public final Integer targetOutputFps;
    public final FrameGenStatus status;
    public final String reason;

    public PublicFrameGenMetric(boolean enabled, String displayText, Integer outputFps, Integer sourceFps, Integer syntheticFps, Integer temporalFps, Integer targetOutputFps, FrameGenStatus status, String reason) {
        this.enabled = enabled;
        this.displayText = displayText;
        this.outputFps = outputFps;
        this.sourceFps = sourceFps;
        this.syntheticFps = syntheticFps;
        this.temporalFps = temporalFps;
        this.targetOutputFps = targetOutputFps;
        this.status = status;
        this.reason = reason;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // The same reference is equal at once and a non-PublicFrameGenMetric is unequal; otherwise
        // fields are compared in order. displayText and reason use equals on this side, so a null
        // in either throws NullPointerException, and status is compared by identity.
        if (this != other) {
            if (other instanceof PublicFrameGenMetric) {
                PublicFrameGenMetric that = (PublicFrameGenMetric) other;
                if (this.enabled != that.enabled || !this.displayText.equals(that.displayText) || !Intrinsics.areEqual(this.outputFps, that.outputFps) || !Intrinsics.areEqual(this.sourceFps, that.sourceFps) || !Intrinsics.areEqual(this.syntheticFps, that.syntheticFps) || !Intrinsics.areEqual(this.temporalFps, that.temporalFps) || !Intrinsics.areEqual(this.targetOutputFps, that.targetOutputFps) || this.status != that.status || !this.reason.equals(that.reason)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Seeded with the enabled hash times 31, with displayText folded in by
        // StringFormatter.mixHash. Each following field is added and the running total is
        // multiplied by 31.
        int d = StringFormatter.mixHash(Boolean.hashCode(this.enabled) * 31, this.displayText, 31);
        Integer output = this.outputFps;
        int hashCode = (d + (output == null ? 0 : output.hashCode())) * 31;
        Integer source = this.sourceFps;
        int hashCode2 = (hashCode + (source == null ? 0 : source.hashCode())) * 31;
        Integer synthetic = this.syntheticFps;
        int hashCode3 = (hashCode2 + (synthetic == null ? 0 : synthetic.hashCode())) * 31;
        Integer temporal = this.temporalFps;
        int hashCode4 = (hashCode3 + (temporal == null ? 0 : temporal.hashCode())) * 31;
        Integer target = this.targetOutputFps;
        // A null target adds 0. status and reason are hashed directly, so both must be non-null,
        // and reason is added last without a further multiply.
        return this.reason.hashCode() + ((this.status.hashCode() + ((hashCode4 + (target != null ? target.hashCode() : 0)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // StringFormatter.appendTail receives the builder, the reason and the closing parenthesis
        // to finish the text.
        return StringFormatter.appendTail(new StringBuilder("PublicFrameGenMetric(enabled=").append(this.enabled).append(", displayText=").append(this.displayText)
                .append(", outputFps=").append(this.outputFps).append(", sourceFps=").append(this.sourceFps).append(", syntheticFps=").append(this.syntheticFps)
                .append(", temporalFps=").append(this.temporalFps).append(", targetOutputFps=").append(this.targetOutputFps).append(", status=").append(this.status)
                .append(", reason="), this.reason, ")");
    }
}
