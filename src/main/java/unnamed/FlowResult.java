/*
 * Value object from a flow computation: texture ids for forward flow, backward flow and
 * confidence, the output width and height, elapsed nanoseconds and the execution tier. Every field
 * is final and set only by the constructors. equals, hashCode and toString each cover all seven
 * fields.
 */
package unnamed;

public final class FlowResult {
    public final long elapsedNs;
    public final PlanTier executionTier;
    public final int flowBackwardTextureId;
    public final int flowForwardTextureId;
    public final int height;
    public final int width;
    public final int confidenceTextureId;

    /**
     * The six-argument form sets executionTier to PlanTier.GPU_COMPUTE_FLOW.
     */
    public FlowResult(int flowForwardTextureId, int flowBackwardTextureId, int confidenceTextureId, int width, int height, long elapsedNs) {
        this(flowForwardTextureId, flowBackwardTextureId, confidenceTextureId, width, height, elapsedNs, PlanTier.GPU_COMPUTE_FLOW);
    }

    public FlowResult(int flowForwardTextureId, int flowBackwardTextureId, int confidenceTextureId, int width, int height, long elapsedNs, PlanTier executionTier) {
        this.flowForwardTextureId = flowForwardTextureId;
        this.flowBackwardTextureId = flowBackwardTextureId;
        this.confidenceTextureId = confidenceTextureId;
        this.width = width;
        this.height = height;
        this.elapsedNs = elapsedNs;
        this.executionTier = executionTier;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order and the check stops at the first difference;
        // executionTier is compared with ==, so two results match only when they hold the same
        // tier instance.
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowResult)) {
            return false;
        }
        FlowResult that = (FlowResult) other;
        if (flowForwardTextureId != that.flowForwardTextureId) {
            return false;
        }
        if (flowBackwardTextureId != that.flowBackwardTextureId) {
            return false;
        }
        if (confidenceTextureId != that.confidenceTextureId) {
            return false;
        }
        if (width != that.width) {
            return false;
        }
        if (height != that.height) {
            return false;
        }
        if (elapsedNs != that.elapsedNs) {
            return false;
        }
        return executionTier == that.executionTier;
    }

    @Override
    public final int hashCode() {
        // Begins with the forward id times 31, then folds each later field into the running value
        // in the same order as equals; the tier's hash is added last without another multiply.
        int result = Integer.hashCode(flowForwardTextureId) * 31;
        result = StringFormatter.hashInt(flowBackwardTextureId, result, 31);
        result = StringFormatter.hashInt(confidenceTextureId, result, 31);
        result = StringFormatter.hashInt(width, result, 31);
        result = StringFormatter.hashInt(height, result, 31);
        result = BitHashing.hashLong(elapsedNs, result, 31);
        return result + executionTier.hashCode();
    }

    @Override
    public final String toString() {
        // Each label string is passed next to its value, so the text lists the fields in
        // constructor order and ends with the tier and a closing parenthesis.
        StringBuilder builder = StringFormatter.builderOf("FlowResult(flowForwardTextureId=", flowForwardTextureId, ", flowBackwardTextureId=", flowBackwardTextureId, ", confidenceTextureId=");
        BitHashing.appendTwo(confidenceTextureId, width, ", width=", ", height=", builder);
        builder.append(height);
        builder.append(", elapsedNs=");
        builder.append(elapsedNs);
        builder.append(", executionTier=");
        builder.append(executionTier);
        builder.append(")");
        String result = builder.toString();
        return result;
    }
}
