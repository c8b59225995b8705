package unnamed;

/**
 * Plans the output for a measured source rate: without frames the panel rate stands; a source
 * within 1 Hz of the panel is shown natively; otherwise the multiplier (1..4) raises it up to the
 * panel rate, and synthesis is eligible when it adds frames.
 */
public final class RefreshPlanner {
    private RefreshPlanner() {
    }

    public static RefreshPlan plan(float sourceFps, float maxRefreshRate, int multiplier) {
        float panel = Math.min(480.0F, Math.max(30.0F, FrameRatePlanner.validOr(maxRefreshRate, 60.0F)));
        float source = Math.abs(sourceFps) <= Float.MAX_VALUE && sourceFps > 0.0F ? sourceFps : 0.0F;
        if (source <= 0.0F) {
            return new RefreshPlan(0.0F, panel, 1, panel, FrameSourcePolicy.SOURCE_UNKNOWN, OutputPolicy.SOURCE_RATE, false,
                    "awaitingSourceFrames");
        }
        if (source >= panel - 1.0F) {
            return new RefreshPlan(source, panel, 1, panel, FrameSourcePolicy.SOURCE_AT_PANEL_NATIVE,
                    OutputPolicy.SOURCE_RATE, false, "sourceAtPanel");
        }
        int factor = RangeUtils.clamp(multiplier, 1, 4);
        float multiplied = source * factor;
        float output = Math.min(multiplied, panel);
        OutputPolicy policy = factor <= 1 ? OutputPolicy.SOURCE_RATE
                : multiplied > panel ? OutputPolicy.PANEL_CAPPED : OutputPolicy.MULTIPLIED;
        boolean eligible = factor > 1 && output > source;
        return new RefreshPlan(source, panel, factor, output, FrameSourcePolicy.SOURCE_BELOW_PANEL, policy, eligible,
                eligible ? "eligible" : "multiplierOff");
    }
}
