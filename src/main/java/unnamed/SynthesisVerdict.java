package unnamed;

/** The run state for one tick and what it lets run (MemoryMonitor.publishRenderStats). */
public final class SynthesisVerdict {
    public final FrameGenRunState runState;
    public final boolean synthesisActive;
    public final boolean synthesisAllowed;
    public final boolean captureActive;
    public final boolean overlayActive;
    public final boolean presentActive;
    public final float outputRate;
    public final float panelRate;
    public final String reason;

    public SynthesisVerdict(FrameGenRunState runState, boolean synthesisActive, boolean synthesisAllowed,
                            boolean captureActive, boolean overlayActive, boolean presentActive, float outputRate,
                            float panelRate, String reason) {
        this.runState = runState;
        this.synthesisActive = synthesisActive;
        this.synthesisAllowed = synthesisAllowed;
        this.captureActive = captureActive;
        this.overlayActive = overlayActive;
        this.presentActive = presentActive;
        this.outputRate = outputRate;
        this.panelRate = panelRate;
        this.reason = reason;
    }
}
