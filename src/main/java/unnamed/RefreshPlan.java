package unnamed;

/** The output the display can show for a measured source rate (RefreshPlanner.plan). */
public final class RefreshPlan {
    public final float sourceRate;
    public final float panelRate;
    public final int outputMultiplier;
    public final float outputRate;
    public final FrameSourcePolicy sourcePolicy;
    public final OutputPolicy outputPolicy;
    public final boolean synthesisEligible;
    public final String reason;

    public RefreshPlan(float sourceRate, float panelRate, int outputMultiplier, float outputRate,
                       FrameSourcePolicy sourcePolicy, OutputPolicy outputPolicy, boolean synthesisEligible, String reason) {
        this.sourceRate = sourceRate;
        this.panelRate = panelRate;
        this.outputMultiplier = outputMultiplier;
        this.outputRate = outputRate;
        this.sourcePolicy = sourcePolicy;
        this.outputPolicy = outputPolicy;
        this.synthesisEligible = synthesisEligible;
        this.reason = reason;
    }
}
