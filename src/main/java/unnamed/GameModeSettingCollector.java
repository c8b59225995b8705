/*
 * Applies each value emitted by a settings flow to a GameModeService, and the mode byte fixed at
 * construction decides which setting those values stand for. Mode 0 switches frame generation on
 * or off, checking memory pressure before it activates. Modes 2 and 3 adjust the frame-gen
 * controller's multiplier and debug overlay, mode 4 forwards a flag to the session controller, and
 * mode 5 switches the crosshair while respecting overlay permission and running frame generation.
 * The remaining modes write one crosshair property and refresh it. Controllers are read from the
 * service on every emission, so each must be initialized before collection starts; otherwise
 * Kotlin's uninitialized-property exception is thrown. Every branch returns Unit without
 * suspending.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.provider.Settings;
import android.util.Log;

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;

import java.util.concurrent.atomic.AtomicReference;

public final class GameModeSettingCollector implements FlowCollector {
    /**
     * Selects the branch in emit: 0 through 8 each have their own case, and any other value falls
     * to the default branch.
     */
    public final byte mode;
    /**
     * Shared target of every branch, whose flags and controllers are read and written directly.
     */
    public final GameModeService service;

    public GameModeSettingCollector(GameModeService service, byte mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        GameModeService service = this.service;
        switch (this.mode) {
            case 0: {
                Object object = value;
                boolean enabled = ((Boolean) object).booleanValue();
                if (enabled) {
                    MutableStateFlow mutableStateFlow = GameModeService.runningState;
                    // If frame generation is already marked running, only re-activation is
                    // requested with reason "enable_already_on", and projection recovery is not
                    // reset.
                    if (service.frameGenRunning) {
                        service.ensureFrameGenActive("enable_already_on");
                    } else {
                        // On a first enable the service is marked running and its projection
                        // recovery is reset. It is then either paused because of memory pressure
                        // or activated with reason "enable".
                        service.frameGenRunning = true;
                        GameModeService.resetProjectionRecovery(service);
                        AtomicReference gateState = MemoryPressureMonitor.pressureRef;
                        if (MemoryPressureMonitor.shouldPause()) {
                            service.pauseFrameGenForMemory();
                        } else {
                            service.ensureFrameGenActive("enable");
                        }
                    }
                } else {
                    MutableStateFlow mutableStateFlow2 = GameModeService.runningState;
                    // Disable is called whether or not frame generation is currently marked
                    // running.
                    service.disableFrameGen();
                }
                return unit;
            }
            case 1: {
                Object object = value;
                int color = ((Number) object).intValue();
                CrosshairController crosshairController = service.crosshairOverlay;
                if (crosshairController != null) {
                    crosshairController.color = color;
                    crosshairController.refresh();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("crosshairController");
                    throw null;
                }
                return unit;
            }
            case 2: {
                Object object = value;
                int maxFps = ((Number) object).intValue();
                // Values below 1 are raised to 1 and the result is then clamped to 2..4. For
                // example 0 becomes 1 and then 2, 3 stays 3, and 7 becomes 4.
                if (maxFps < 1) {
                    maxFps = 1;
                }
                MemoryMonitor frameGenController = service.frameGenController;
                if (frameGenController != null) {
                    int sampleCount = maxFps;
                    int qualityTier = MathUtils.clamp(sampleCount, 2, 4);
                    // The controller is written only when the tier actually changes, so repeated
                    // emissions of the same value never trigger reconfigure, and reconfigure runs
                    // only while the controller is enabled.
                    if (frameGenController.multiplier != qualityTier) {
                        frameGenController.multiplier = qualityTier;
                        if (frameGenController.enabled) {
                            frameGenController.reconfigure("mode_changed");
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("frameGenController");
                    throw null;
                }
                return unit;
            }
            case 3: {
                Object object = value;
                boolean enabled = ((Boolean) object).booleanValue();
                MemoryMonitor frameGenController = service.frameGenController;
                if (frameGenController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("frameGenController");
                    throw null;
                } else {
                    // The flag goes to the controller and is mirrored to its renderer when one
                    // exists; a null renderer is skipped without error.
                    frameGenController.debugOverlay = enabled;
                    FrameGenRenderer webRTCOcclusionStats = frameGenController.renderer;
                    if (webRTCOcclusionStats != null) {
                        webRTCOcclusionStats.debugOverlay = enabled;
                    }
                    return unit;
                }
            }
            case 4: {
                Object object = value;
                boolean released = ((Boolean) object).booleanValue();
                // Forwards the released flag as emitted, and throws if the session controller has
                // not been set.
                ReleaseGuard releaseGuard = service.sessionController;
                if (releaseGuard != null) {
                    releaseGuard.setReleased(released);
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lowLatencyController");
                    throw null;
                }
            }
            case 5: {
                Object object = value;
                boolean enabled = ((Boolean) object).booleanValue();
                MutableStateFlow mutableStateFlow3 = GameModeService.runningState;
                // Enabling without overlay permission logs a warning and forces the crosshair
                // inactive, then returns before any of the frame-gen handling below.
                if (enabled && !Settings.canDrawOverlays(service)) {
                    Log.w("GameModeService",
                            "startMonitoringPrefs: crosshair inactive, overlay permission missing");
                    CrosshairController crosshairController = service.crosshairOverlay;
                    if (crosshairController != null) {
                        crosshairController.setActive(false);
                        return unit;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("crosshairController");
                        throw null;
                    }
                }
                // While frame generation runs, the crosshair is kept inactive and
                // crosshairSuspended records the requested state. For example, an emission of true
                // then leaves crosshairSuspended true and the overlay hidden.
                if (service.frameGenRunning) {
                    service.crosshairSuspended = enabled;
                    CrosshairController crosshairController = service.crosshairOverlay;
                    if (crosshairController != null) {
                        crosshairController.setActive(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("crosshairController");
                        throw null;
                    }
                } else {
                    // When frame generation is not running, suspension is cleared and the overlay
                    // follows the requested state directly.
                    service.crosshairSuspended = false;
                    CrosshairController crosshairController = service.crosshairOverlay;
                    if (crosshairController != null) {
                        crosshairController.setActive(enabled);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("crosshairController");
                        throw null;
                    }
                }
                return unit;
            }
            case 6: {
                Object object = value;
                int length = ((Number) object).intValue();
                // Each crosshair property branch writes one field and then calls refresh so the
                // overlay picks up the new value.
                CrosshairController crosshairController = service.crosshairOverlay;
                if (crosshairController != null) {
                    crosshairController.size = length;
                    crosshairController.refresh();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("crosshairController");
                    throw null;
                }
                return unit;
            }
            case 7: {
                Object object = value;
                int thickness = ((Number) object).intValue();
                CrosshairController crosshairController = service.crosshairOverlay;
                if (crosshairController != null) {
                    crosshairController.offsetX = thickness;
                    crosshairController.refresh();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("crosshairController");
                    throw null;
                }
                return unit;
            }
            case 8: {
                Object object = value;
                int gap = ((Number) object).intValue();
                CrosshairController crosshairController = service.crosshairOverlay;
                if (crosshairController != null) {
                    crosshairController.offsetY = gap;
                    crosshairController.refresh();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("crosshairController");
                    throw null;
                }
                return unit;
            }
            // Any mode outside 0..8, including negative bytes, lands here and sets the crosshair
            // type.
            default: {
                Object object = value;
                int dotSize = ((Number) object).intValue();
                CrosshairController crosshairController = service.crosshairOverlay;
                if (crosshairController != null) {
                    crosshairController.type = dotSize;
                    crosshairController.refresh();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("crosshairController");
                    throw null;
                }
                return unit;
            }
        }
    }
}
