/*
 * Coroutine body that picks one game launcher setting by variant, collects its flow and passes
 * every emitted value to a collector built around the game mode service. The call stays suspended
 * until that flow completes or the coroutine is cancelled. Most branches read a key through
 * DataStoreManager, and each GameModeSettingCollector also gets a fixed integer between 0 and 9.
 */
package unnamed

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService
import kotlinx.coroutines.CoroutineScope

class GameModeFlowCollector(val settings: GameLauncherSettings, val
    gameModeService: GameModeService, val variant: Byte) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes a continuation and ignores it, building the same object as the primary constructor.
     */
    constructor(settings: GameLauncherSettings, gameModeService: GameModeService,
        completion: kotlin.coroutines.Continuation<*>?, variant: Byte) : this(settings, gameModeService, variant)
    // Each variant forwards one game launcher setting to the service.
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> DataStoreManager.observeInt(
                -0x10000,
                "game_launcher_crosshair_color"
            ).collect(GameModeSettingCollector(gameModeService, 1))

            // Frame generation counts as on only while both the stored toggle and the
            // frameGeneration feature flag are true. Combine emits again whenever either flow
            // emits, once each has emitted at least once.
            1 -> kotlinx.coroutines.flow.combine<Boolean, Boolean, Boolean>(
                DataStoreManager.observeBoolean("game_launcher_frame_generation_enabled", false),
                FeatureFlags.observe<Boolean>(GameBoosterFlags.frameGeneration)
            ) { enabled, experimental -> enabled && experimental }.collect(
                GameModeSettingCollector(gameModeService, 0)
            )

            // Crosshair on/off uses its own collector, which receives the settings as well as the
            // service.
            2 -> settings.getCrosshairEnabled().collect(
                CrosshairEnabledCollector(gameModeService, settings)
            )

            // The frameGenMode flag is read once, when this branch starts, converted to Int and
            // passed in with the key, so later changes to the flag do not reach this flow.
            3 -> DataStoreManager.observeInt(
                FeatureFlags.get<Number>(GameBoosterFlags.frameGenMode).toInt(),
                "game_launcher_frame_gen_mode"
            ).collect(GameModeSettingCollector(gameModeService, 2))

            4 -> DataStoreManager.observeBoolean("game_launcher_frame_gen_refresh_limit", false).collect(
                GameModeSettingCollector(gameModeService, 3)
            )

            // Mode 4 is the low-latency controller; the tap cleaner is run by the home screen,
            // not by the service.
            5 -> settings.getLowLatencyModeEnabled().collect(GameModeSettingCollector(gameModeService, 4))

            // Variant 6 runs exactly what variant 5 runs: the low-latency setting with integer 4.
            6 -> settings.getLowLatencyModeEnabled().collect(
                GameModeSettingCollector(gameModeService, 4)
            )

            7 -> DataStoreManager.observeInt(
                100,
                "game_launcher_crosshair_size"
            ).collect(GameModeSettingCollector(gameModeService, 6))

            8 -> DataStoreManager.observeInt(
                0,
                "game_launcher_crosshair_x"
            ).collect(GameModeSettingCollector(gameModeService, 7))

            9 -> DataStoreManager.observeInt(
                0,
                "game_launcher_crosshair_y"
            ).collect(GameModeSettingCollector(gameModeService, 8))

            else -> DataStoreManager.observeInt(
                1,
                "game_launcher_crosshair_type"
            ).collect(GameModeSettingCollector(gameModeService, 9))
        }
    }

}
