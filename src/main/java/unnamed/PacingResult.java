package unnamed;

/** The pacing plan AdSignalUtils.computePacing works out for a source rate, a panel rate and a requested multiplier. */
public final class PacingResult {
    public final int requestedMultiplier;
    public final int effectiveMultiplier;
    public final float physicalMultiplier;
    public final float sourceFps;
    public final float panelMaxHz;
    public final float panelCappedHz;
    public final float targetHz;
    public final PacingMode mode;
    public final PacingTier tier;
    public final int simulatedFrames;
    public final boolean physicalAllowed;
    public final String reason;

    public PacingResult(int requestedMultiplier, int effectiveMultiplier, float physicalMultiplier, float sourceFps,
            float panelMaxHz, float panelCappedHz, float targetHz, PacingMode mode, PacingTier tier, int simulatedFrames,
            boolean physicalAllowed, String reason) {
        this.requestedMultiplier = requestedMultiplier;
        this.effectiveMultiplier = effectiveMultiplier;
        this.physicalMultiplier = physicalMultiplier;
        this.sourceFps = sourceFps;
        this.panelMaxHz = panelMaxHz;
        this.panelCappedHz = panelCappedHz;
        this.targetHz = targetHz;
        this.mode = mode;
        this.tier = tier;
        this.simulatedFrames = simulatedFrames;
        this.physicalAllowed = physicalAllowed;
        this.reason = reason;
    }
}
