/*
 * Exposes eight game-launcher features as Flows of their enabled state. Each getter follows one
 * pattern: it observes a stored boolean under a key for that feature, passing false to
 * observeBoolean, and observes the matching GameBoosterFlags flag. It then joins the two with
 * combine and a BooleanAndCombiner. Adding a feature means one more key and flag wired the same
 * way.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

public final class GameLauncherSettings {
   /**
    * The key string and the flag must belong to the same feature; pairing the wrong ones would
    * expose one feature's setting gated by another's flag.
    */
   public final Flow getCpuOverlayEnabled() {
      Flow enabled = DataStoreManager.observeBoolean("game_launcher_cpu_overlay_enabled", false);
      FeatureFlag flag = GameBoosterFlags.cpuOverlay;
      FeatureFlags store = FeatureFlags.INSTANCE;
      return FlowOperatorsKt.combine(enabled, FeatureFlags.observe(flag), new BooleanAndCombiner(3, null));
   }

   public final Flow getCrosshairEnabled() {
      Flow enabled = DataStoreManager.observeBoolean("game_launcher_crosshair_enabled", false);
      FeatureFlag flag = GameBoosterFlags.crosshair;
      FeatureFlags store = FeatureFlags.INSTANCE;
      return FlowOperatorsKt.combine(enabled, FeatureFlags.observe(flag), new BooleanAndCombiner(3, null));
   }

   public final Flow getFpsOverlayEnabled() {
      Flow enabled = DataStoreManager.observeBoolean("game_launcher_fps_overlay_enabled", false);
      FeatureFlag flag = GameBoosterFlags.fpsOverlay;
      FeatureFlags store = FeatureFlags.INSTANCE;
      return FlowOperatorsKt.combine(enabled, FeatureFlags.observe(flag), new BooleanAndCombiner(3, null));
   }

   public final Flow getGpuOverlayEnabled() {
      Flow enabled = DataStoreManager.observeBoolean("game_launcher_gpu_overlay_enabled", false);
      FeatureFlag flag = GameBoosterFlags.gpuOverlay;
      FeatureFlags store = FeatureFlags.INSTANCE;
      return FlowOperatorsKt.combine(enabled, FeatureFlags.observe(flag), new BooleanAndCombiner(3, null));
   }

   public final Flow getLatencyOverlayEnabled() {
      Flow enabled = DataStoreManager.observeBoolean("game_launcher_latency_overlay_enabled", false);
      FeatureFlag flag = GameBoosterFlags.latencyOverlay;
      FeatureFlags store = FeatureFlags.INSTANCE;
      return FlowOperatorsKt.combine(enabled, FeatureFlags.observe(flag), new BooleanAndCombiner(3, null));
   }

   public final Flow getLowLatencyModeEnabled() {
      Flow enabled = DataStoreManager.observeBoolean("game_launcher_low_latency_mode_enabled", false);
      FeatureFlag flag = GameBoosterFlags.lowLatencyMode;
      FeatureFlags store = FeatureFlags.INSTANCE;
      return FlowOperatorsKt.combine(enabled, FeatureFlags.observe(flag), new BooleanAndCombiner(3, null));
   }

   public final Flow getRamOverlayEnabled() {
      Flow enabled = DataStoreManager.observeBoolean("game_launcher_ram_overlay_enabled", false);
      FeatureFlag flag = GameBoosterFlags.ramOverlay;
      FeatureFlags store = FeatureFlags.INSTANCE;
      return FlowOperatorsKt.combine(enabled, FeatureFlags.observe(flag), new BooleanAndCombiner(3, null));
   }

   public final Flow getTapCleanerEnabled() {
      Flow enabled = DataStoreManager.observeBoolean("game_launcher_tap_cleaner_enabled", false);
      FeatureFlag flag = GameBoosterFlags.tapCleaner;
      FeatureFlags store = FeatureFlags.INSTANCE;
      return FlowOperatorsKt.combine(enabled, FeatureFlags.observe(flag), new BooleanAndCombiner(3, null));
   }
}
