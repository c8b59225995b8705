package unnamed;

/**
 * What the pipeline aims at: the source and panel rates, the requested and granted multiplier, the
 * presented target rate, and whether frame generation is on (and why not).
 */
public final class FrameRatePlan {
    public final float sourceRate;
    public final float panelRate;
    public final int requestedMultiplier;
    public final int multiplier;
    public final float targetRate;
    public final int qualityLevel;
    public final boolean supported;
    public final boolean enabled;
    public final boolean smoothing;
    public final String reason;

    public FrameRatePlan(float sourceRate, float panelRate, int requestedMultiplier, int multiplier, float targetRate,
                         int qualityLevel, boolean supported, boolean enabled, boolean smoothing, String reason) {
        this.sourceRate = sourceRate;
        this.panelRate = panelRate;
        this.requestedMultiplier = requestedMultiplier;
        this.multiplier = multiplier;
        this.targetRate = targetRate;
        this.qualityLevel = qualityLevel;
        this.supported = supported;
        this.enabled = enabled;
        this.smoothing = smoothing;
        this.reason = reason;
    }
}
