package unnamed;

/** Plans the presented rate from the source rate, the panel's maximum and the requested multiplier. */
public final class FrameRatePlanner {
    private FrameRatePlanner() {
    }

    /** A finite positive rate, else the fallback. */
    public static float validOr(float rate, float fallback) {
        return Math.abs(rate) <= Float.MAX_VALUE && rate > 0.0F ? rate : fallback;
    }

    /**
     * The panel rate is the maximum refresh (else the current one, else 60) clamped to 30..480 Hz.
     * A multiplier above 1 multiplies the source up to the panel rate. A source already at 90 % of
     * the panel or more gains nothing from synthesis: the plan then only smooths (multiplier 1).
     */
    public static FrameRatePlan plan(float sourceRate, float maxRefreshRate, float displayRefreshRate, int multiplier) {
        float display = validOr(displayRefreshRate, 60.0F);
        float panel = Math.min(480.0F, Math.max(30.0F, validOr(maxRefreshRate, display)));
        float source = Math.min(panel, validOr(sourceRate, display));
        int requested = RangeUtils.clamp(multiplier, 1, 4);
        if (requested <= 1) {
            return new FrameRatePlan(source, panel, requested, 1, source, 1, true, false, false,
                    "frame multiplier is off");
        }
        if (source >= panel * 0.9F) {
            return new FrameRatePlan(source, panel, requested, 1, panel, 1, true, false, true,
                    "source capture FPS is near panel maximum");
        }
        float target = Math.min(source * requested, panel);
        return new FrameRatePlan(source, panel, requested, requested, target, requested, true, true, false,
                "multiplied");
    }
}
