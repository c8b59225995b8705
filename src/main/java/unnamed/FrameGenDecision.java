package unnamed;

/** The experimental controller's decision for one stats tick (MemoryMonitor.publishRenderStats). */
public final class FrameGenDecision {
    public final FrameGenMode mode;
    public final FrameGenRunState runState;
    public final boolean captureActive;
    public final boolean synthesisActive;
    public final boolean overlayPresentationActive;
    public final CaptureBackend captureBackend;
    public final WarpBackend warpBackend;
    public final BlendBackend blendBackend;
    /** True when frames only pass through from the source (no experimental pipeline). */
    public final boolean sourcePassthrough;
    public final int outputMultiplier;
    public final float outputRate;
    public final float panelRate;
    public final FrameSourcePolicy sourcePolicy;
    public final OutputPolicy outputPolicy;
    public final QualityMode resolutionTier;
    public final String reason;
    public final RefreshPlan plan;

    public FrameGenDecision(FrameGenMode mode, FrameGenRunState runState, boolean captureActive, boolean synthesisActive,
                            boolean overlayPresentationActive, CaptureBackend captureBackend, WarpBackend warpBackend,
                            BlendBackend blendBackend, boolean sourcePassthrough, int outputMultiplier, float outputRate,
                            float panelRate, FrameSourcePolicy sourcePolicy, OutputPolicy outputPolicy,
                            QualityMode resolutionTier, String reason, RefreshPlan plan) {
        this.mode = mode;
        this.runState = runState;
        this.captureActive = captureActive;
        this.synthesisActive = synthesisActive;
        this.overlayPresentationActive = overlayPresentationActive;
        this.captureBackend = captureBackend;
        this.warpBackend = warpBackend;
        this.blendBackend = blendBackend;
        this.sourcePassthrough = sourcePassthrough;
        this.outputMultiplier = outputMultiplier;
        this.outputRate = outputRate;
        this.panelRate = panelRate;
        this.sourcePolicy = sourcePolicy;
        this.outputPolicy = outputPolicy;
        this.resolutionTier = resolutionTier;
        this.reason = reason;
        this.plan = plan;
    }
}
