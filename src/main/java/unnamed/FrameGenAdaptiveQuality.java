/*
 * Immutable value holding the settings for adaptive frame generation quality. Equality, hashing
 * and the string form all cover the same seven fields. The no-argument constructor gives
 * multiplier 1, capture scale 1.0, motion scale 0.5, synthesis scale 1.0, cadence EVERY_PAIR, FULL
 * flow quality and sharpening on.
 */
package unnamed;

public final class FrameGenAdaptiveQuality {
    public final AiCadence aiCadence;
    public final float captureScale;
    public final FlowQuality flowQuality;
    public final float motionScale;
    public final int requestedMultiplier;
    public final boolean sharpen;
    public final float synthesisScale;

    public FrameGenAdaptiveQuality() {
        this(1, 1.0f, 0.5f, 1.0f, AiCadence.EVERY_PAIR, FlowQuality.FULL, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FrameGenAdaptiveQuality)) {
                return false;
            }
            FrameGenAdaptiveQuality frameGenAdaptiveQuality = (FrameGenAdaptiveQuality) obj;
            // Floats are compared with Float.compare, so two NaN values count as equal while 0.0
            // and -0.0 differ. The enums are compared by identity.
            if (this.requestedMultiplier != frameGenAdaptiveQuality.requestedMultiplier || Float.compare(this.captureScale, frameGenAdaptiveQuality.captureScale) != 0 || Float.compare(this.motionScale, frameGenAdaptiveQuality.motionScale) != 0 || Float.compare(this.synthesisScale, frameGenAdaptiveQuality.synthesisScale) != 0 || this.aiCadence != frameGenAdaptiveQuality.aiCadence || this.flowQuality != frameGenAdaptiveQuality.flowQuality || this.sharpen != frameGenAdaptiveQuality.sharpen) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in a fixed order, multiplier first and sharpen last, each step scaled
        // by 31, so equal objects always hash the same.
        return Boolean.hashCode(this.sharpen) + ((this.flowQuality.hashCode() + ((this.aiCadence.hashCode() + BitHashing.combine(BitHashing.combine(BitHashing.combine(Integer.hashCode(this.requestedMultiplier) * 31, this.captureScale, 31), this.motionScale, 31), this.synthesisScale, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The output starts with the class name and lists each field as name=value in declaration
        // order, closing with a parenthesis after sharpen.
        StringBuilder sb = new StringBuilder("FrameGenAdaptiveQuality(requestedMultiplier=");
        sb.append(this.requestedMultiplier);
        sb.append(", captureScale=");
        sb.append(this.captureScale);
        sb.append(", motionScale=");
        ResourceUtils.appendPair(sb, this.motionScale, ", synthesisScale=", this.synthesisScale, ", aiCadence=");
        sb.append(this.aiCadence);
        sb.append(", flowQuality=");
        sb.append(this.flowQuality);
        sb.append(", sharpen=");
        return StringFormatter.closeWith(")", sb, this.sharpen);
    }

    /**
     * Values are stored as given, with no range or null checks.
     */
    public FrameGenAdaptiveQuality(int requestedMultiplier, float captureScale, float motionScale, float synthesisScale, AiCadence aiCadence, FlowQuality flowQuality, boolean sharpen) {
        this.requestedMultiplier = requestedMultiplier;
        this.captureScale = captureScale;
        this.motionScale = motionScale;
        this.synthesisScale = synthesisScale;
        this.aiCadence = aiCadence;
        this.flowQuality = flowQuality;
        this.sharpen = sharpen;
    }
}
