package unnamed;

/**
 * Game booster feature switches, all in the "gamebooster" group (remote flags). The overlay, crosshair
 * and tap-cleaner flags are ANDed with the user's switches by GameLauncherSettings; the frame
 * generation flags choose what the frame-generation pipeline may use.
 */
public abstract class GameBoosterFlags {
    public static final FeatureFlag gameLauncherEnabled = FlagFactory.booleanFlag("features.gamebooster.launcher.enabled", "gamebooster", true);
    public static final FeatureFlag gameMode = FlagFactory.booleanFlag("features.gamebooster.game_mode.enabled", "gamebooster", true);
    public static final FeatureFlag cpuOverlay = FlagFactory.booleanFlag("features.gamebooster.cpu_overlay.enabled", "gamebooster", true);
    public static final FeatureFlag gpuOverlay = FlagFactory.booleanFlag("features.gamebooster.gpu_overlay.enabled", "gamebooster", true);
    public static final FeatureFlag fpsOverlay = FlagFactory.booleanFlag("features.gamebooster.fps_overlay.enabled", "gamebooster", true);
    public static final FeatureFlag ramOverlay = FlagFactory.booleanFlag("features.gamebooster.ram_overlay.enabled", "gamebooster", true);
    public static final FeatureFlag latencyOverlay = FlagFactory.booleanFlag("features.gamebooster.latency_overlay.enabled", "gamebooster", true);
    public static final FeatureFlag crosshair = FlagFactory.booleanFlag("features.gamebooster.crosshair.enabled", "gamebooster", true);
    public static final FeatureFlag lowLatencyMode = FlagFactory.booleanFlag("features.gamebooster.low_latency.enabled", "gamebooster", true);
    public static final FeatureFlag tapCleaner = FlagFactory.booleanFlag("features.gamebooster.tap_cleaner.enabled", "gamebooster", true);
    public static final FeatureFlag frameGeneration = FlagFactory.booleanFlag("features.gamebooster.framegen.enabled", "gamebooster", true);
    public static final FeatureFlag frameGenerationV2 = FlagFactory.booleanFlag("features.gamebooster.framegen_v2.enabled", "gamebooster", false);
    public static final FeatureFlag cpuMotionBlend = FlagFactory.booleanFlag("features.gamebooster.framegen.cpu_motion_blend.enabled", "gamebooster", true);
    public static final FeatureFlag aiInterpolation = FlagFactory.booleanFlag("features.gamebooster.framegen.ai_interpolation.enabled", "gamebooster", true);
    public static final FeatureFlag forceAi = FlagFactory.booleanFlag("features.gamebooster.framegen.force_ai.enabled", "gamebooster", false);
    public static final FeatureFlag reducedFlow = FlagFactory.booleanFlag("features.gamebooster.framegen.reduced_flow.enabled", "gamebooster", false);
    /** The frame multiplier (2..4) used until the user picks one. */
    public static final FeatureFlag frameGenMode = FlagFactory.intFlag("features.gamebooster.framegen.default_mode", 2, "gamebooster");
    /** Capture through ImageReader.Builder with GPU-sampleable hardware buffers (API 33+). */
    public static final FeatureFlag imageReaderBuilder = FlagFactory.booleanFlag("features.gamebooster.framegen.image_reader_builder.enabled", "gamebooster", true);
}
