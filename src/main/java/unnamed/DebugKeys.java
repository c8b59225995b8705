package unnamed;

/** Diagnostics switches read through FeatureFlags. */
public abstract class DebugKeys {
    /** Frame-jank tracing of each started activity (FrameJankTracker). */
    public static final FeatureFlag frameTracing = FlagFactory.booleanFlag("debug.frame_tracing.enabled", "debug", false);
}
