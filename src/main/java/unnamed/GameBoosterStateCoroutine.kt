package unnamed

import android.util.Log
import android.view.View
import androidx.lifecycle.whenStarted
import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment
import com.torlelio.superapp.features.gamebooster.work.service.GameModeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal suspend fun GameBoosterHomeFragment.enableLowLatencyMode() {
    PrefsStore.putBoolean("game_launcher_low_latency_mode_enabled", true)
}

internal suspend fun GameBoosterHomeFragment.probeFrameGenHardware() {
    val available = try {
        // The application context is taken before switching threads, because requireContext()
        // throws once the fragment is detached.
        val appContext = requireContext().applicationContext
        withContext(Dispatchers.IO) { isFrameGenHardwareSupported(appContext) }
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Throwable) {
        Log.w("GameBoosterHomeFragment", "Frame generation hardware probe failed", cause)
        false
    }
    // The fragment can be detached or its view destroyed while the probe runs, so the view is only
    // touched if both are still present.
    if (!isAdded) return
    val b = binding ?: return
    status = if (available) {
        FrameGenAvailability.AVAILABLE
    } else {
        FrameGenAvailability.UNAVAILABLE
    }
    // The section is only hidden here and never made visible again, so it stays as the layout
    // defines it when the hardware is available.
    if (!available) {
        b.frameGenSection.root.visibility = View.GONE
    }
    refreshSwitchState()
    updateBoostButton()
}

internal suspend fun GameBoosterHomeFragment.runHomeStateRefresher() {
    // whenStarted suspends the block while the view lifecycle is below STARTED and cancels it when
    // that lifecycle is destroyed.
    viewLifecycleOwner.lifecycle.whenStarted {
        refreshHomeState()
    }
}

internal suspend fun GameBoosterHomeFragment.collectCrosshairFlag() {
    // The second argument tells HomeFlowCollector which source is emitting, and each collector in
    // this file uses a different number from 0 to 24.
    FeatureFlags.observe(GameBoosterFlags.CROSSHAIR_ENABLED).collect(HomeFlowCollector(this, 1))
}

internal suspend fun GameBoosterHomeFragment.collectFpsFlag() {
    FeatureFlags.observe(GameBoosterFlags.FPS_OVERLAY_ENABLED).collect(HomeFlowCollector(this, 0))
}

internal suspend fun GameBoosterHomeFragment.collectLatencyFlag() {
    FeatureFlags.observe(GameBoosterFlags.LATENCY_OVERLAY_ENABLED).collect(HomeFlowCollector(this, 2))
}

internal suspend fun GameBoosterHomeFragment.collectCpuFlag() {
    FeatureFlags.observe(GameBoosterFlags.CPU_OVERLAY_ENABLED).collect(HomeFlowCollector(this, 3))
}

internal suspend fun GameBoosterHomeFragment.collectGpuFlag() {
    FeatureFlags.observe(GameBoosterFlags.GPU_OVERLAY_ENABLED).collect(HomeFlowCollector(this, 4))
}

internal suspend fun GameBoosterHomeFragment.collectRamFlag() {
    FeatureFlags.observe(GameBoosterFlags.RAM_OVERLAY_ENABLED).collect(HomeFlowCollector(this, 5))
}

internal suspend fun GameBoosterHomeFragment.collectTapCleanerFlag() {
    FeatureFlags.observe(GameBoosterFlags.TAP_CLEANER_ENABLED).collect(HomeFlowCollector(this, 6))
}

internal suspend fun GameBoosterHomeFragment.collectTurboFlag() {
    FeatureFlags.observe(GameBoosterFlags.TURBO_ENABLED).collect(HomeFlowCollector(this, 7))
}

internal suspend fun GameBoosterHomeFragment.collectAntiAliasFlag() {
    FeatureFlags.observe(GameBoosterFlags.ANTI_ALIAS_3D_ENABLED).collect(HomeFlowCollector(this, 8))
}

internal suspend fun GameBoosterHomeFragment.collectSmoothFramesFlag() {
    FeatureFlags.observe(GameBoosterFlags.SMOOTH_FRAMES_ENABLED).collect(HomeFlowCollector(this, 9))
}

internal suspend fun GameBoosterHomeFragment.collectHomeUpdatesWhileStarted() {
    viewLifecycleOwner.lifecycle.whenStarted {
        collectHomeUpdates()
    }
}

internal suspend fun GameBoosterHomeFragment.collectRunningState() {
    GameModeService.runningState.collect(HomeFlowCollector(this, 10))
}

internal suspend fun GameBoosterHomeFragment.collectLifecycleBoundFlag() {
    viewLifecycleOwner.lifecycle.whenStarted {
        collectRunningState()
    }
}

internal suspend fun GameBoosterHomeFragment.collectCrosshairColor() {
    viewModel.observeCrosshairColor().collect(HomeFlowCollector(this, 13))
}

internal suspend fun GameBoosterHomeFragment.collectCrosshairEnabled() {
    viewModel.observeCrosshairEnabled().collect(HomeFlowCollector(this, 14))
}

internal suspend fun GameBoosterHomeFragment.collectAutoBoost() {
    viewModel.observeAutoBoost().collect(HomeFlowCollector(this, 15))
}

internal suspend fun GameBoosterHomeFragment.collectCrosshairOpacity() {
    viewModel.observeCrosshairOpacity().collect(HomeFlowCollector(this, 16))
}

internal suspend fun GameBoosterHomeFragment.collectCrosshairPosition() {
    viewModel.observeCrosshairPosition().collect(HomeFlowCollector(this, 17))
}

internal suspend fun GameBoosterHomeFragment.collectServiceRunningState() {
    // This emits true only while the service flag and the FPS overlay flag are both true, and
    // nothing until both flows have emitted once.
    combine(
        PrefsStore.observeBoolean("game_launcher_service_running", false),
        FeatureFlags.observe(GameBoosterFlags.FPS_OVERLAY_ENABLED),
    ) { running, enabled -> running && enabled }
        .collect(HomeFlowCollector(this, 18))
}

internal suspend fun GameBoosterHomeFragment.collectFrameGenEnabled() {
    PrefsStore.observeBoolean("game_launcher_frame_generation_enabled", false).collect(HomeFlowCollector(this, 11))
}

internal suspend fun GameBoosterHomeFragment.collectFrameGenMode() {
    val frameGenState = frameGenManager.observeState()
    // The stored mode falls back to the registry's current frame generation mode.
    val defaultMode = (FeatureFlags.get(GameBoosterFlags.FRAME_GEN_MODE) as Number).toInt()
    // The frame generation state is dropped. It only makes the stored mode emit again when the
    // state changes.
    combine(
        frameGenState,
        PrefsStore.observeInt(defaultMode, "game_launcher_frame_gen_mode"),
    ) { _, mode -> mode }.collect(HomeFlowCollector(this, 19))
}

internal suspend fun GameBoosterHomeFragment.collectFrameGenTarget() {
    viewModel.observeFrameGenTarget().collect(HomeFlowCollector(this, 20))
}

internal suspend fun GameBoosterHomeFragment.collectFrameGenRefreshLimit() {
    PrefsStore.observeBoolean("game_launcher_frame_gen_refresh_limit", false).collect(HomeFlowCollector(this, 21))
}

internal suspend fun GameBoosterHomeFragment.collectFrameGenSharpness() {
    viewModel.observeFrameGenSharpness().collect(HomeFlowCollector(this, 22))
}

internal suspend fun GameBoosterHomeFragment.collectBlockNotifications() {
    viewModel.observeBlockNotifications().collect(HomeFlowCollector(this, 23))
}

internal suspend fun GameBoosterHomeFragment.collectCrosshairSize() {
    // The default is passed first and the key second, so 100 applies while no size has been
    // stored.
    PrefsStore.observeInt(100, "game_launcher_crosshair_size").collect(HomeFlowCollector(this, 24))
}

internal suspend fun GameBoosterHomeFragment.collectCrosshairType() {
    PrefsStore.observeInt(1, "game_launcher_crosshair_type").collect(HomeFlowCollector(this, 12))
}
