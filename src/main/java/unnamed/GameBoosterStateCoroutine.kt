/*
 * Connects the game booster home fragment to its data sources. Each collect function subscribes
 * one flow into a HomeFlowCollector tagged with a fixed case number: a feature flag, a view-model
 * getter, a stored preference or the game mode service state. GameBoosterStateCoroutine is a
 * suspend lambda that picks one of five entry points by its kind. Two of those entry points run
 * under whenStarted and fan out sibling collectors inside coroutineScope. probeFrameGenHardware
 * asks the native bridge on the IO dispatcher, then checks that the fragment and its binding still
 * exist before it changes status or views.
 */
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
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import com.torlelio.superapp.features.gamebooster.extensions.framegen.nativebridge.FrameGenNative
import unnamed.DataStoreManager as PrefsStore
import unnamed.ToggleCollector as HomeFlowCollector

/**
 * Writes true under the low-latency key without reading the stored value first, so running it
 * again leaves the same result.
 */
internal suspend fun GameBoosterHomeFragment.enableLowLatencyMode() {
    PrefsStore.initSaveBoolean("game_launcher_low_latency_mode_enabled", true)
}

internal suspend fun GameBoosterHomeFragment.probeFrameGenHardware() {
    // The probe result, or false for any failure other than cancellation.
    val available = try {
        // The application context is taken on the caller's thread, before the switch.
        // requireContext throws if the fragment is detached, and that throw lands in the Throwable
        // catch below as false.
        val appContext = requireContext().applicationContext
        // The native query runs on the IO dispatcher, off the main thread.
        withContext(Dispatchers.IO) { isFrameGenHardwareSupported(appContext) }
    } catch (cause: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops; without this catch it would fall
        // into the Throwable catch and be logged as a failed probe.
        throw cause
    } catch (cause: Throwable) {
        // Any other error is logged as a warning and counts as unavailable.
        Log.w("GameBoosterHomeFragment", "Frame generation hardware probe failed", cause)
        false
    }
    // The fragment may have been detached while withContext was suspended; returning here skips
    // every state and view change.
    if (!isAdded) return
    // A null binding means the view is gone, so nothing below runs.
    val b = binding ?: return
    status = if (available) {
        FrameGenAvailability.AVAILABLE
    } else {
        FrameGenAvailability.UNAVAILABLE
    }
    // This only hides the section. An available result does not set the section visible again
    // here.
    if (!available) {
        b.frameGenSection.root.visibility = View.GONE
    }
    // Both refresh calls run for either outcome, after status has been assigned.
    refreshSwitchState()
    updateBoostButton()
}

internal suspend fun GameBoosterHomeFragment.runHomeStateRefresher() {
    // whenStarted runs the block only while the view lifecycle is at least STARTED. It suspends
    // the block below that state and cancels it when the lifecycle is destroyed.
    viewLifecycleOwner.lifecycle.whenStarted {
        refreshHomeState()
    }
}

internal suspend fun GameBoosterHomeFragment.collectCrosshairFlag() {
    // collect keeps going for as long as the flow does, so each of these collectors needs its own
    // launched child.
    FeatureFlags.observe<Boolean>(GameBoosterFlags.crosshair).collect(HomeFlowCollector(this, 1))
}

internal suspend fun GameBoosterHomeFragment.collectFpsFlag() {
    FeatureFlags.observe<Boolean>(GameBoosterFlags.fpsOverlay).collect(HomeFlowCollector(this, 0))
}

internal suspend fun GameBoosterHomeFragment.collectLatencyFlag() {
    FeatureFlags.observe<Boolean>(GameBoosterFlags.latencyOverlay).collect(HomeFlowCollector(this, 2))
}

internal suspend fun GameBoosterHomeFragment.collectCpuFlag() {
    FeatureFlags.observe<Boolean>(GameBoosterFlags.cpuOverlay).collect(HomeFlowCollector(this, 3))
}

internal suspend fun GameBoosterHomeFragment.collectGpuFlag() {
    FeatureFlags.observe<Boolean>(GameBoosterFlags.gpuOverlay).collect(HomeFlowCollector(this, 4))
}

internal suspend fun GameBoosterHomeFragment.collectRamFlag() {
    FeatureFlags.observe<Boolean>(GameBoosterFlags.ramOverlay).collect(HomeFlowCollector(this, 5))
}

internal suspend fun GameBoosterHomeFragment.collectTapCleanerFlag() {
    FeatureFlags.observe<Boolean>(GameBoosterFlags.tapCleaner).collect(HomeFlowCollector(this, 6))
}

internal suspend fun GameBoosterHomeFragment.collectTurboFlag() {
    FeatureFlags.observe<Boolean>(GameBoosterFlags.gameMode).collect(HomeFlowCollector(this, 7))
}

internal suspend fun GameBoosterHomeFragment.collectAntiAliasFlag() {
    FeatureFlags.observe<Boolean>(GameBoosterFlags.lowLatencyMode).collect(HomeFlowCollector(this, 8))
}

internal suspend fun GameBoosterHomeFragment.collectSmoothFramesFlag() {
    FeatureFlags.observe<Boolean>(GameBoosterFlags.frameGeneration).collect(HomeFlowCollector(this, 9))
}

internal suspend fun GameBoosterHomeFragment.collectHomeUpdatesWhileStarted() {
    viewLifecycleOwner.lifecycle.whenStarted {
        collectHomeUpdates()
    }
}

internal suspend fun GameBoosterHomeFragment.collectRunningState() {
    // The service's running-state flow feeds case 10.
    GameModeService.runningState.collect(HomeFlowCollector(this, 10))
}

internal suspend fun GameBoosterHomeFragment.collectLifecycleBoundFlag() {
    viewLifecycleOwner.lifecycle.whenStarted {
        collectRunningState()
    }
}

internal suspend fun GameBoosterHomeFragment.collectCrosshairColor() {
    // The view model's FPS overlay flow feeds case 13.
    viewModel.getFpsOverlayEnabled().collect(HomeFlowCollector(this, 13))
}

internal suspend fun GameBoosterHomeFragment.collectCrosshairEnabled() {
    viewModel.getLatencyOverlayEnabled().collect(HomeFlowCollector(this, 14))
}

internal suspend fun GameBoosterHomeFragment.collectAutoBoost() {
    viewModel.getCpuOverlayEnabled().collect(HomeFlowCollector(this, 15))
}

internal suspend fun GameBoosterHomeFragment.collectCrosshairOpacity() {
    viewModel.getGpuOverlayEnabled().collect(HomeFlowCollector(this, 16))
}

internal suspend fun GameBoosterHomeFragment.collectCrosshairPosition() {
    viewModel.getRamOverlayEnabled().collect(HomeFlowCollector(this, 17))
}

internal suspend fun GameBoosterHomeFragment.collectServiceRunningState() {
    // combine emits only after both sources have emitted once, then again on each change. Case 18
    // gets true only when both are true: running true with the flag false gives false.
    combine(
        PrefsStore.observeBoolean("game_launcher_service_running", false),
        FeatureFlags.observe<Boolean>(GameBoosterFlags.fpsOverlay),
    ) { running, enabled -> running && enabled }
        .collect(HomeFlowCollector(this, 18))
}

internal suspend fun GameBoosterHomeFragment.collectFrameGenEnabled() {
    // The stored frame generation switch, with false as the fallback, feeds case 11 rather than
    // the next number in the run.
    PrefsStore.observeBoolean("game_launcher_frame_generation_enabled", false).collect(HomeFlowCollector(this, 11))
}

internal suspend fun GameBoosterHomeFragment.collectFrameGenTarget() {
    viewModel.getLowLatencyModeEnabled().collect(HomeFlowCollector(this, 20))
}

internal suspend fun GameBoosterHomeFragment.collectFrameGenRefreshLimit() {
    PrefsStore.observeBoolean("game_launcher_frame_gen_refresh_limit", false).collect(HomeFlowCollector(this, 21))
}

internal suspend fun GameBoosterHomeFragment.collectFrameGenSharpness() {
    viewModel.getTapCleanerEnabled().collect(HomeFlowCollector(this, 22))
}

internal suspend fun GameBoosterHomeFragment.collectBlockNotifications() {
    viewModel.getCrosshairEnabled().collect(HomeFlowCollector(this, 23))
}

internal suspend fun GameBoosterHomeFragment.collectCrosshairSize() {
    // The integer argument comes before the key here, the reverse of observeBoolean: size uses 100
    // and type uses 1.
    PrefsStore.observeInt(100, "game_launcher_crosshair_size").collect(HomeFlowCollector(this, 24))
}

internal suspend fun GameBoosterHomeFragment.collectCrosshairType() {
    PrefsStore.observeInt(1, "game_launcher_crosshair_type").collect(HomeFlowCollector(this, 12))
}

/**
 * The game booster home's suspend blocks as the fragment and ToggleCollector launch them,
 * `GameBoosterStateCoroutine(fragment, null, kind)`: the kinds follow the order of the functions
 * above (0 enableLowLatencyMode ... 15 collectLifecycleBoundFlag). The tree builds 0, 1, 2, 13 and
 * 15; the collectors between them run under 2 (refreshHomeState) and 13 (collectHomeUpdates).
 */
class GameBoosterStateCoroutine(
    private val fragment: GameBoosterHomeFragment,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only five kinds are handled. Any other byte throws IllegalStateException on the first
     * invoke, not at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The Byte is widened so the branches can match it against Int literals.
        when (kind.toInt()) {
            0 -> fragment.enableLowLatencyMode()
            1 -> fragment.probeFrameGenHardware()
            2 -> fragment.runHomeStateRefresher()
            13 -> fragment.collectHomeUpdatesWhileStarted()
            15 -> fragment.collectLifecycleBoundFlag()
            else -> throw IllegalStateException("GameBoosterStateCoroutine kind $kind is built nowhere")
        }
    }
}

/** Kinds 3 to 12: the booster's feature flags, each into its HomeFlowCollector case, while the view is started. */
internal suspend fun GameBoosterHomeFragment.refreshHomeState() {
    // coroutineScope returns only after all ten children complete. If one child fails, the others
    // are cancelled and the failure is rethrown to the caller.
    coroutineScope {
        launch { collectCrosshairFlag() }
        launch { collectFpsFlag() }
        launch { collectLatencyFlag() }
        launch { collectCpuFlag() }
        launch { collectGpuFlag() }
        launch { collectRamFlag() }
        launch { collectTapCleanerFlag() }
        launch { collectTurboFlag() }
        launch { collectAntiAliasFlag() }
        launch { collectSmoothFramesFlag() }
    }
}

/** Kinds 16 to 29 (23 stands out of the build): the stored switches and crosshair values into the home's views. */
internal suspend fun GameBoosterHomeFragment.collectHomeUpdates() {
    // The same rule applies to these thirteen collectors: this call stays suspended while any of
    // them is still collecting.
    coroutineScope {
        launch { collectCrosshairColor() }
        launch { collectCrosshairEnabled() }
        launch { collectAutoBoost() }
        launch { collectCrosshairOpacity() }
        launch { collectCrosshairPosition() }
        launch { collectServiceRunningState() }
        launch { collectFrameGenEnabled() }
        launch { collectFrameGenTarget() }
        launch { collectFrameGenRefreshLimit() }
        launch { collectFrameGenSharpness() }
        launch { collectBlockNotifications() }
        launch { collectCrosshairSize() }
        launch { collectCrosshairType() }
    }
}

/** Frame generation needs the app's native frame bridge (FrameGenPresenter probes only when it is loaded). */
internal fun isFrameGenHardwareSupported(context: android.content.Context): Boolean =
    FrameGenNative.INSTANCE.getAvailable()
