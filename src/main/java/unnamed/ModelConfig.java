package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * One on-device model: its key (the AI feature it serves), the .tflite asset, the float input and
 * output shapes, the asset's expected SHA-256 (null or empty: only the size is checked), when it
 * loads, and its run-time budget in milliseconds. Built as SchedulerAdvisor builds it; the
 * intelligence registry keeps one ModelSessionManager per equal config.
 */
public final class ModelConfig {
    public final String modelKey;
    public final Asset2 asset;
    public final int[] inputShape;
    public final int[] outputShape;
    public final String expectedSha256;
    public final PreloadMode preloadMode;
    public final int maxRuntimeMs;

    public ModelConfig(String modelKey, Asset2 asset, int[] inputShape, int[] outputShape, String expectedSha256,
            PreloadMode preloadMode, int maxRuntimeMs) {
        this.modelKey = modelKey;
        this.asset = asset;
        this.inputShape = inputShape;
        this.outputShape = outputShape;
        this.expectedSha256 = expectedSha256 == null || expectedSha256.isEmpty() ? null : expectedSha256;
        this.preloadMode = preloadMode;
        this.maxRuntimeMs = maxRuntimeMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelConfig)) {
            return false;
        }
        ModelConfig that = (ModelConfig) other;
        return maxRuntimeMs == that.maxRuntimeMs && modelKey.equals(that.modelKey) && asset.equals(that.asset)
                && Arrays.equals(inputShape, that.inputShape) && Arrays.equals(outputShape, that.outputShape)
                && Objects.equals(expectedSha256, that.expectedSha256) && preloadMode == that.preloadMode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(modelKey, asset, Arrays.hashCode(inputShape), Arrays.hashCode(outputShape), expectedSha256,
                preloadMode, maxRuntimeMs);
    }
}
