package unnamed;

/** Remote switches of the liquid-glass design: on for users, and a preview for testers. */
public final class DesignFlags {
    public static final FeatureFlag LIQUID_ENABLED = FlagFactory.booleanFlag("design.liquid.enabled", "design", false);
    public static final FeatureFlag LIQUID_PREVIEW = FlagFactory.booleanFlag("design.liquid.preview", "design", false);

    private DesignFlags() {
    }

    public static FeatureFlag liquidEnabled() {
        return LIQUID_ENABLED;
    }

    public static FeatureFlag liquidPreview() {
        return LIQUID_PREVIEW;
    }
}
