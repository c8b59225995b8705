/*
 * Runs game mode as a foreground service that shows a crosshair overlay and a metrics overlay, and
 * drives a frame generation controller that needs a MediaProjection. onStartCommand enters a base
 * foreground state, checks the game mode feature flag, and handles stop requests. It caches any
 * projection consent intent and builds the overlays, the controller and the settings collectors
 * once. ensureFrameGenActive, pauseFrameGenForMemory and disableFrameGen move frame generation
 * between running, paused and off, using flags on this instance for state. startProjectionRecovery
 * retries a lost projection on the main handler, and onDestroy tears everything down and may
 * schedule a restart.
 */
package com.torlelio.superapp.features.gamebooster.work.service;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import unnamed.AdSuppressionReason;
import unnamed.GameBoosterFlags;
import kotlin.Unit;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.FeatureFlags;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.Choreographer;
import android.view.WindowManager;

import com.torlelio.superapp.features.devicecare.work.service.IncognitoService;

import np.NPFog;

import unnamed.GameLauncherSettings;
import unnamed.SuppressionToken;
import unnamed.ServiceRestartScheduler;
import com.torlelio.superapp.features.gamebooster.work.GameBoosterBootReceiver;
import unnamed.ForegroundStarter;
import unnamed.GameModeCallback;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.AnalyticsHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.GameCallback;
import unnamed.MemoryPressureMonitor;
import unnamed.ReleaseGuard;
import unnamed.BackgroundTaskCoroutine;
import unnamed.FrameGenerationResumeAction;
import unnamed.ServiceStateFlag;
import unnamed.IntentExtras;
import unnamed.FeatureFlag;
import unnamed.GameModeFlowCollector;
import unnamed.MemoryPressureCallback;
import unnamed.TaskCoroutine;
import unnamed.Severity;
import kotlin.jvm.functions.Function1;
import unnamed.CrosshairController;
import unnamed.AdPolicyRuntime;
import unnamed.TaskDispatcher2;
import unnamed.ProjectionRecoveryTask;
import unnamed.ControllerTask;
import unnamed.AnalyticsScreen;
import unnamed.to0;
import unnamed.ResultUtils;
import unnamed.DelegatingHolder2;
import unnamed.ServiceLocator;
import kotlinx.coroutines.Dispatchers;
import unnamed.MemoryMonitor;
import unnamed.ForegroundStartMethod;
import unnamed.MetricsOverlayController;
import kotlin.Result;
import unnamed.TorlelioEventDispatcher;

public final class GameModeService extends Service {
    /**
     * Static, so every instance of the service shares it; it starts as false.
     */
    public static final MutableStateFlow runningState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Builds the booster notification on each foreground start; onCreate also uses its target as
     * the Context for the notification channel.
     */
    public final DelegatingHolder2 foregroundNotifier = new DelegatingHolder2(this, (byte) 15);
    /**
     * Pairs a start action, a stop action and a started flag; the flag keeps
     * startBaseForegroundIfNeeded from calling startForeground again and lets
     * stopForegroundIfNeeded skip when not in the foreground.
     */
    public final ForegroundStarter foregroundStarter = new ForegroundStarter(new ForegroundStartMethod(this, (byte) 6), new GameCallback(this, (byte) 0));
    /**
     * Main looper handler for recovery retries; onDestroy clears every callback and message on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted with a 1200 ms delay by startProjectionRecovery and removed by
     * resetProjectionRecovery.
     */
    public final ProjectionRecoveryTask projectionRecoveryTask = new ProjectionRecoveryTask(this, (byte) 28);
    public CrosshairController crosshairOverlay;
    /**
     * Handle from AdPolicyRuntime.suppress in onCreate; onDestroy passes it to endSuppression and
     * then nulls it.
     */
    public SuppressionToken gameModeHandle;
    /**
     * Stays null until the first onStartCommand setup, so every use checks for null first.
     */
    public MemoryMonitor frameGenController;
    public boolean frameGenRunning;
    public MetricsOverlayController metricsOverlayController;
    /**
     * Private copy of the projection consent intent; attachProjectionFromCache and
     * startProjectionRecovery reuse it, and it is nulled once the projection is denied.
     */
    public Intent projectionIntent;
    public boolean projectionAttached;
    public MediaProjectionManager projectionManager;
    /**
     * True while a recovery attempt is running or a retry is scheduled; new recovery calls return
     * at once while it is set.
     */
    public boolean recoveryPending;
    public int recoveryAttempts;
    /**
     * Set while IncognitoService has been stopped for frame generation, so
     * restoreSuspendedServices knows to resume it.
     */
    public boolean incognitoSuspended;
    public boolean crosshairSuspended;
    /**
     * Stays set after a memory pause so that ensureFrameGenActive keeps pausing until
     * disableFrameGen clears it.
     */
    public boolean pausedForMemory;
    public ReleaseGuard sessionController;
    public Severity frameStats;
    public boolean serviceStarted;
    /**
     * Guards the one-time creation of overlays, the controller and the settings collectors in
     * onStartCommand.
     */
    public boolean setupDone;
    /**
     * Runs on the main dispatcher; cancelled at the end of onDestroy, which ends every collector
     * launched into it.
     */
    public final CoroutineScope serviceScope = CoroutineScopeKt.CoroutineScope(to0.a().plus(Dispatchers.getMain()));
    public final MemoryPressureCallback memoryPressureCallback = new MemoryPressureCallback(this, (byte) 2);
    /**
     * Overlay visibility choices from the settings collectors; ensureFrameGenActive pushes them to
     * both the overlay and the controller.
     */
    public boolean showFps;
    public boolean compactMode;
    public boolean showLatency;
    public boolean showCpu;
    public boolean showGpu;
    /**
     * Set by an explicit stop or a feature flag block, and cleared by a start or null action;
     * onDestroy uses it to tell an expected stop from an unexpected one.
     */
    public boolean stopRequested;

    /**
     * Clears the pending flag, zeroes the attempt count and cancels any scheduled retry, so the
     * next startProjectionRecovery starts again with three attempts.
     */
    public static void resetProjectionRecovery(GameModeService gameModeService) {
        gameModeService.recoveryPending = false;
        gameModeService.recoveryAttempts = 0;
        gameModeService.mainHandler.removeCallbacks(gameModeService.projectionRecoveryTask);
    }

    /**
     * Returns true at once if already attached; otherwise it tries to turn the cached consent
     * intent into a live MediaProjection and hand it to the controller. It returns false when
     * there is no intent, no manager, or the manager returns no projection.
     */
    public final boolean attachProjectionFromCache() {
        if (this.projectionAttached) {
            return true;
        }
        Intent intent = this.projectionIntent;
        if (intent != null) {
            try {
                MediaProjectionManager mediaProjectionManager = this.projectionManager;
                if (mediaProjectionManager != null) {
                    // Result code -1 is Activity.RESULT_OK, the code that goes with a granted
                    // consent intent.
                    MediaProjection mediaProjection = mediaProjectionManager.getMediaProjection(-1, intent);
                    if (mediaProjection != null) {
                        MemoryMonitor frameGenController = this.frameGenController;
                        if (frameGenController != null) {
                            frameGenController.attachProjection(mediaProjection);
                            this.projectionAttached = true;
                            return true;
                        }
                        // This UninitializedPropertyAccessException is a RuntimeException thrown
                        // inside the try, so the generic handler below catches it and the method
                        // returns false.
                        Intrinsics.throwUninitializedPropertyAccessException("frameGenController");
                        throw null;
                    }
                }
            } catch (SecurityException e) {
                // Once the consent is denied the cached intent cannot be reused, so it is dropped;
                // a later startProjectionRecovery then finds no intent and turns frame generation
                // off.
                this.projectionAttached = false;
                this.projectionIntent = null;
                Log.w("GameModeService", "attachProjectionFromCache: projection permission denied", e);
                if (this.frameGenRunning) {
                    disableFrameGen();
                }
            } catch (Exception e2) {
                // Other failures keep the cached intent, so a later recovery attempt can try it
                // again.
                this.projectionAttached = false;
                Log.w("GameModeService", "attachProjectionFromCache: projection attach failed", e2);
            }
        }
        return false;
    }

    /**
     * Each overlay metric gets its own collector in serviceScope; the flow, both callbacks, this
     * service and the label go straight to BackgroundTaskCoroutine.
     */
    public final void collectMetric(Flow flow, String string, Function1 function1, Function1 function12) {
        CoroutineLauncher.launch(this.serviceScope, null, null, new BackgroundTaskCoroutine(flow, function1, this, string, function12, null), 3);
    }

    /**
     * Does nothing unless frame generation is running. Otherwise it clears recovery and memory
     * pause state, turns the controller off, hides the metrics overlay, resumes anything suspended
     * for frame generation and leaves the foreground state entirely.
     */
    public final void disableFrameGen() {
        if (!this.frameGenRunning) {
            return;
        }
        // Recovery is reset first so that a scheduled retry cannot call ensureFrameGenActive after
        // frame generation is off.
        resetProjectionRecovery(this);
        this.pausedForMemory = false;
        this.frameGenRunning = false;
        MemoryMonitor frameGenController = this.frameGenController;
        if (frameGenController != null) {
            // The experimental mode is switched off before the controller itself, the reverse of
            // the order ensureFrameGenActive uses to switch them on.
            frameGenController.setExperimentalEnabled(false);
            MemoryMonitor frameGenController2 = this.frameGenController;
            if (frameGenController2 != null) {
                frameGenController2.setEnabled(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("frameGenController");
                throw null;
            }
        }
        MetricsOverlayController metricsOverlayController = this.metricsOverlayController;
        if (metricsOverlayController != null) {
            metricsOverlayController.setOverlayVisible(false);
        }
        restoreSuspendedServices();
        // Unlike pauseFrameGenForMemory, which stays in the foreground, this leaves it completely.
        stopForegroundIfNeeded();
    }

    /**
     * Needs serviceStarted and frameGenRunning, and returns quietly if the controller or overlay
     * has not been built yet. The steps run in order: memory check, projection check, suspend the
     * crosshair and IncognitoService, push the overlay settings, enable the controller, then
     * promote the foreground type. The label only appears in the log when the projection is
     * missing.
     */
    public final void ensureFrameGenActive(String string) {
        if (!this.serviceStarted || !this.frameGenRunning) {
            return;
        }
        // Critical memory wins over everything else: frame generation is paused instead of
        // started, even if the projection is attached.
        if (this.pausedForMemory || MemoryPressureMonitor.isCritical()) {
            pauseFrameGenForMemory();
            return;
        }
        if (this.frameGenController != null && this.metricsOverlayController != null) {
            // The || short-circuit means the cached intent is only retried when nothing is
            // attached yet.
            if (!this.projectionAttached && !this.attachProjectionFromCache()) {
                Log.w("GameModeService", "ensureFrameGenActivation(" + string + "): projection unavailable, recovering");
                MemoryMonitor frameGenController = this.frameGenController;
                if (frameGenController != null) {
                    // Frame generation is held off and hidden while recovery runs; a successful
                    // recovery calls back into this method with the label "projection_recovered".
                    frameGenController.setEnabled(false);
                    MetricsOverlayController metricsOverlayController = this.metricsOverlayController;
                    if (metricsOverlayController != null) {
                        metricsOverlayController.setOverlayVisible(false);
                        this.startProjectionRecovery();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("metricsOverlayController");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("frameGenController");
                throw null;
            }
            if (!this.crosshairSuspended) {
                CrosshairController crosshairController = this.crosshairOverlay;
                if (crosshairController != null) {
                    // The flag is set before the call and rolled back on failure, so
                    // restoreSuspendedServices only resumes a crosshair that was really turned off
                    // and the next activation tries again.
                    this.crosshairSuspended = true;
                    try {
                        crosshairController.setOverlayEnabled(false);
                    } catch (Throwable throwable) {
                        Log.w("GameModeService", "Failed to suspend crosshair overlay for frame generation", throwable);
                        this.crosshairSuspended = false;
                    }
                }
            }
            if (!this.incognitoSuspended) {
                this.incognitoSuspended = true;
                try {
                    // IncognitoService is first sent its own stop action and then stopped; a
                    // failure clears the flag so it is not resumed later.
                    Intent intent = new Intent(this, IncognitoService.class);
                    intent.setAction("com.torlelio.superapp.action.stop_service");
                    this.startService(intent);
                    this.stopService(new Intent(this, IncognitoService.class));
                } catch (Throwable throwable2) {
                    Log.w("GameModeService", "Failed to suspend IncognitoService for frame generation", throwable2);
                    this.incognitoSuspended = false;
                }
            }
            MetricsOverlayController metricsOverlayController2 = this.metricsOverlayController;
            if (metricsOverlayController2 != null) {
                metricsOverlayController2.setFpsVisible(this.showFps);
                MetricsOverlayController metricsOverlayController3 = this.metricsOverlayController;
                if (metricsOverlayController3 != null) {
                    boolean compactMode = this.compactMode;
                    // The layout is only rebuilt when compact mode actually changes, so calling
                    // this again with the same settings does no relayout.
                    if (metricsOverlayController3.compactMode != compactMode) {
                        metricsOverlayController3.compactMode = compactMode;
                        metricsOverlayController3.refreshLayout();
                    }
                    MetricsOverlayController metricsOverlayController4 = this.metricsOverlayController;
                    if (metricsOverlayController4 != null) {
                        metricsOverlayController4.setLatencyVisible(this.showLatency);
                        MetricsOverlayController metricsOverlayController5 = this.metricsOverlayController;
                        if (metricsOverlayController5 != null) {
                            metricsOverlayController5.setCpuVisible(this.showCpu);
                            MetricsOverlayController metricsOverlayController6 = this.metricsOverlayController;
                            if (metricsOverlayController6 != null) {
                                metricsOverlayController6.setGpuVisible(this.showGpu);
                                MemoryMonitor frameGenController2 = this.frameGenController;
                                if (frameGenController2 != null) {
                                    // The controller's monitor flags mirror the overlay choices;
                                    // latency maps to monitorEnabled. updateMonitorJob is then
                                    // called so the monitoring follows the new flags.
                                    frameGenController2.fpsStatsRequested = this.showFps;
                                    frameGenController2.monitorEnabled = this.showLatency;
                                    frameGenController2.cpuStatsRequested = this.showCpu;
                                    frameGenController2.gpuStatsRequested = this.showGpu;
                                    frameGenController2.updateMonitorJob();
                                    frameGenController2.mainHandler.post(new ControllerTask(frameGenController2, (byte) 2));
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("metricsOverlayController");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("metricsOverlayController");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("metricsOverlayController");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("metricsOverlayController");
                    throw null;
                }
            }
            MemoryMonitor frameGenController2 = this.frameGenController;
            if (frameGenController2 != null) {
                // Enable order is controller, then experimental mode, then overlay, the reverse of
                // the disable paths.
                frameGenController2.setEnabled(true);
                MemoryMonitor frameGenController3 = this.frameGenController;
                if (frameGenController3 != null) {
                    frameGenController3.setExperimentalEnabled(true);
                    MetricsOverlayController metricsOverlayController7 = this.metricsOverlayController;
                    if (metricsOverlayController7 != null) {
                        metricsOverlayController7.setOverlayVisible(true);
                        // The projection is attached by this point, so on API 34 and above this
                        // promotes the service to the mediaProjection foreground type.
                        this.startForegroundService(true, false);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("metricsOverlayController");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("frameGenController");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("frameGenController");
            throw null;
        }
    }

    /**
     * Unlike disableFrameGen, frameGenRunning stays true and pausedForMemory is set, so a later
     * ensureFrameGenActive sees the pause. The controller and overlay are turned off and suspended
     * services are resumed.
     */
    public final void pauseFrameGenForMemory() {
        if (!this.frameGenRunning) {
            return;
        }
        this.pausedForMemory = true;
        // Cancels any projection retry so it cannot restart frame generation during the pause.
        resetProjectionRecovery(this);
        MemoryMonitor frameGenController = this.frameGenController;
        if (frameGenController != null) {
            frameGenController.setExperimentalEnabled(false);
            MemoryMonitor frameGenController2 = this.frameGenController;
            if (frameGenController2 != null) {
                frameGenController2.setEnabled(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("frameGenController");
                throw null;
            }
        }
        MetricsOverlayController metricsOverlayController = this.metricsOverlayController;
        if (metricsOverlayController != null) {
            metricsOverlayController.setOverlayVisible(false);
        }
        restoreSuspendedServices();
        // Takes the base foreground path, which returns at once when the service is already in the
        // foreground, so the service stays foreground.
        this.startForegroundService(false, false);
        Log.w("GameModeService", "pauseFrameGenForMemory: frame generation paused under critical memory pressure");
    }

    /**
     * Clears each suspension flag before launching its resume action on Main.immediate, so a
     * second call does not resume twice. Selector 0 is used for the crosshair and 1 for
     * IncognitoService.
     */
    public final void restoreSuspendedServices() {
        if (this.crosshairSuspended) {
            // Without a crosshair overlay there is nothing to resume, so only the flag is cleared.
            if (this.crosshairOverlay == null) {
                this.crosshairSuspended = false;
            } else {
                this.crosshairSuspended = false;
                CoroutineLauncher.launch(this.serviceScope, Dispatchers.getMain().getImmediate(), null, new FrameGenerationResumeAction(this, null, (byte)0), 2);
            }
        }
        if (this.incognitoSuspended) {
            this.incognitoSuspended = false;
            CoroutineLauncher.launch(this.serviceScope, Dispatchers.getMain().getImmediate(), null, new FrameGenerationResumeAction(this, null, (byte)1), 2);
        }
    }

    /**
     * Enters the foreground at most once while the started flag holds; the notification is still
     * built even when the early return follows. It reports false instead of throwing if
     * startForeground fails.
     */
    public final boolean startBaseForegroundIfNeeded() {
        Notification notification = this.foregroundNotifier.buildBoosterNotification();
        ForegroundStarter foregroundStarter = this.foregroundStarter;
        if (foregroundStarter.started) {
            return true;
        }
        ForegroundStartMethod foregroundStartMethod = (ForegroundStartMethod) foregroundStarter.startAction;
        Object result;
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                // FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                foregroundStartMethod.invoke(notification, 1073741824);
            } else {
                // Below API 34 no special-use type is passed and the start action gets null for
                // the type.
                foregroundStartMethod.invoke(notification, null);
            }
            // The flag is only set after the start action returns, so a failed start leaves it
            // false and the next call tries again.
            foregroundStarter.started = true;
            result = Boolean.TRUE;
        } catch (Throwable throwable) {
            result = new Result.Failure(throwable);
        }
        // Any throwable from the start action turns into a logged false result.
        Throwable failure = ResultUtils.exceptionOrNull(result);
        if (failure != null) {
            Log.w("GameModeService", "startBaseForegroundIfNeeded: failed", failure);
            result = Boolean.FALSE;
        }
        return (Boolean) result;
    }

    /**
     * The first flag asks for the projection-capable foreground: false falls back to the base
     * path. The second flag forces the promotion before a projection is attached. For example,
     * onStartCommand passes (true, true) right after caching a new consent intent, when
     * projectionAttached is still false.
     */
    public final boolean startForegroundService(boolean bl, boolean bl2) {
        if (!bl) {
            return this.startBaseForegroundIfNeeded();
        }
        Notification notification = this.foregroundNotifier.buildBoosterNotification();
        boolean projectionReady = this.projectionAttached;
        ForegroundStarter foregroundStarter = this.foregroundStarter;
        ForegroundStartMethod foregroundStartMethod = (ForegroundStartMethod) foregroundStarter.startAction;
        if (Build.VERSION.SDK_INT >= 34) {
            // On API 34 and above, with no projection and no force, promotion is skipped but
            // reported as success, leaving the current foreground state as it is.
            if (!bl2 && !projectionReady) {
                return true;
            }
            Object result;
            try {
                // FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
                foregroundStartMethod.invoke(notification, 32);
                foregroundStarter.started = true;
                result = Boolean.TRUE;
            } catch (Throwable throwable) {
                result = new Result.Failure(throwable);
            }
            Throwable failure = ResultUtils.exceptionOrNull(result);
            if (failure != null) {
                if (failure instanceof SecurityException) {
                    Log.w("GameModeService", "startForegroundService: mediaProjection type denied", failure);
                } else {
                    Log.w("GameModeService", "startForegroundService: failed", failure);
                }
                // A failed promotion drops the cached consent and hides frame generation output,
                // but leaves frameGenRunning as it was.
                this.projectionAttached = false;
                this.projectionIntent = null;
                MemoryMonitor frameGenController = this.frameGenController;
                if (frameGenController != null) {
                    frameGenController.setEnabled(false);
                }
                MetricsOverlayController metricsOverlayController = this.metricsOverlayController;
                if (metricsOverlayController != null) {
                    metricsOverlayController.setOverlayVisible(false);
                }
                result = Boolean.FALSE;
            }
            return (Boolean) result;
        }
        Object result;
        try {
            // Below API 34 there is no foreground type to pass, so both cases make the same
            // untyped call.
            foregroundStartMethod.invoke(notification, null);
            foregroundStarter.started = true;
            result = Boolean.TRUE;
        } catch (Throwable throwable) {
            result = new Result.Failure(throwable);
        }
        Throwable failure = ResultUtils.exceptionOrNull(result);
        if (failure != null) {
            Log.w("GameModeService", "startForegroundService: failed", failure);
            result = Boolean.FALSE;
        }
        return (Boolean) result;
    }

    /**
     * Runs only for a started service with frame generation on and no recovery already pending.
     * Each call tries the cached intent once: on success it resets and reactivates, otherwise it
     * schedules another try. After the third failure it gives up and turns frame generation off.
     */
    public final void startProjectionRecovery() {
        int n;
        if (!this.serviceStarted || !this.frameGenRunning || this.recoveryPending) {
            return;
        }
        // Without a cached intent no retry could succeed, so frame generation is turned off at
        // once.
        if (this.projectionIntent == null) {
            Log.w("GameModeService", "startProjectionRecovery: no cached projection intent available");
            if (this.frameGenRunning) {
                this.disableFrameGen();
            }
            return;
        }
        // Removing any queued retry before marking pending keeps at most one retry scheduled.
        this.mainHandler.removeCallbacks(this.projectionRecoveryTask);
        this.recoveryPending = true;
        if (this.attachProjectionFromCache()) {
            GameModeService.resetProjectionRecovery(this);
            this.ensureFrameGenActive("projection_recovered");
            return;
        }
        // Worked count: attempts go 0→1 and 1→2 with a retry after each, then 2→3 hits the limit.
        // That makes three tries with about 2.4 s of delay in total.
        if ((n = ++this.recoveryAttempts) >= 3) {
            Log.w("GameModeService", "startProjectionRecovery: projection unavailable after " + n + " attempts");
            if (this.frameGenRunning) {
                // disableFrameGen resets recovery, which clears recoveryPending and the count left
                // over from this failed run.
                this.disableFrameGen();
            }
            return;
        }
        Log.w("GameModeService", "startProjectionRecovery: projection not available, retry scheduled");
        this.mainHandler.postDelayed(this.projectionRecoveryTask, 1200L);
    }

    /**
     * Does nothing when not in the foreground; the started flag is cleared even if the stop action
     * throws.
     */
    public final void stopForegroundIfNeeded() {
        ForegroundStarter foregroundStarter = this.foregroundStarter;
        if (!foregroundStarter.started) {
            return;
        }
        try {
            ((GameCallback) foregroundStarter.stopAction).invoke();
        } catch (Throwable throwable) {
            // leaving the foreground state is best effort
        }
        foregroundStarter.started = false;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and is only controlled through start
        // intents.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AdPolicyRuntime adPolicyRuntime = AdPolicyRuntime.INSTANCE;
        // Ads are suppressed for as long as this instance lives; onDestroy ends the suppression
        // with the same handle.
        this.gameModeHandle = AdPolicyRuntime.suppress(AdSuppressionReason.ACTIVE_GAME);
        // onDestroy removes this listener from MemoryPressureMonitor.listeners.
        MemoryPressureMonitor.addListener(this.memoryPressureCallback);
        GameModeService gameModeService = (GameModeService)this.foregroundNotifier.target;
        Context context = gameModeService;
        String string = context.getString(NPFog.d(2091191830));
        String string2 = context.getString(NPFog.d(2091191849));
        // Importance 2 is NotificationManager.IMPORTANCE_LOW. The channel is created before the
        // first foreground start so the booster notification has a channel to post to.
        NotificationChannel notificationChannel = new NotificationChannel("game_booster_notification_channel", string, 2);
        notificationChannel.setDescription(string2);
        notificationChannel.setShowBadge(false);
        ((NotificationManager)context.getSystemService(NotificationManager.class)).createNotificationChannel(notificationChannel);
        this.projectionManager = (MediaProjectionManager)this.getSystemService(MediaProjectionManager.class);
        // A failure here is only logged; onStartCommand tries again and stops the service if it
        // still fails.
        if (!this.startBaseForegroundIfNeeded()) {
            Log.w("GameModeService", "onCreate: failed to enter base foreground state");
        }
    }

    @Override
    public final void onDestroy() {
        // Read before any state is cleared, because this method later sets ServiceStateFlag to
        // inactive. It is true only when no stop was requested and the service was still marked
        // active.
        boolean bl = !this.stopRequested && ServiceStateFlag.isActive();
        super.onDestroy();
        // Undoes the registration made in onCreate.
        MemoryPressureMonitor.listeners.remove(this.memoryPressureCallback);
        AdPolicyRuntime adPolicyRuntime = AdPolicyRuntime.INSTANCE;
        AdPolicyRuntime.endSuppression(this.gameModeHandle);
        this.gameModeHandle = null;
        this.serviceStarted = false;
        ServiceStateFlag.setActive(false);
        // Cancels any projection retry before the controller it would use is torn down.
        GameModeService.resetProjectionRecovery(this);
        MetricsOverlayController metricsOverlayController = this.metricsOverlayController;
        if (metricsOverlayController != null) {
            // Overlay fields are cleared directly rather than through the setters used elsewhere,
            // then its update job and frame callback are cancelled and its view is removed.
            metricsOverlayController.overlayVisible = false;
            metricsOverlayController.fpsVisible = false;
            metricsOverlayController.compactMode = false;
            metricsOverlayController.latencyVisible = false;
            metricsOverlayController.cpuVisible = false;
            metricsOverlayController.gpuVisible = false;
            Job updateJob = metricsOverlayController.updateJob;
            if (updateJob != null) {
                updateJob.cancel(null);
            }
            metricsOverlayController.updateJob = null;
            Choreographer.getInstance().removeFrameCallback(metricsOverlayController);
            metricsOverlayController.removeOverlay();
        }
        // Only acts if frame generation was running; it also resumes any crosshair or
        // IncognitoService suspended for it.
        this.disableFrameGen();
        ReleaseGuard sessionController = this.sessionController;
        if (sessionController != null) {
            sessionController.setReleased(false);
        }
        MemoryMonitor frameGenController = this.frameGenController;
        if (frameGenController != null) {
            // Controller teardown: display listener, stats polling, both jobs, projection callback
            // and scope are all released, and the pacer bound to this service is replaced.
            frameGenController.displayManager.unregisterDisplayListener(frameGenController.displayListener);
            frameGenController.setEnabled(false);
            frameGenController.mainHandler.removeCallbacks(frameGenController.statsPollTask);
            Job pipelineJob = frameGenController.monitorJob;
            if (pipelineJob != null) {
                pipelineJob.cancel(null);
            }
            frameGenController.monitorJob = null;
            Job statsJob = frameGenController.statsJob;
            if (statsJob != null) {
                statsJob.cancel(null);
            }
            frameGenController.statsJob = null;
            MediaProjection mediaProjection = frameGenController.mediaProjection;
            if (mediaProjection != null) {
                mediaProjection.unregisterCallback(frameGenController.projectionCallback);
            }
            frameGenController.mediaProjection = null;
            frameGenController.pacer = new TaskDispatcher2((byte)0);
            CoroutineScopeKt.cancel(frameGenController.scope, null);
        }
        CrosshairController crosshairController = this.crosshairOverlay;
        if (crosshairController != null) {
            crosshairController.overlayEnabled = false;
            crosshairController.removeOverlay();
        }
        // The flag is cleared without running the stop action.
        this.foregroundStarter.started = false;
        if (!this.stopRequested && bl) {
            Context context = this.getApplicationContext();
            Log.w("GameModeService", "scheduleUnexpectedRestartIfNeeded: GameModeService destroyed unexpectedly, scheduling restore");
            Object result;
            try {
                // A failure to request boot evaluation is logged but does not stop the restart
                // from being scheduled below.
                TorlelioEventDispatcher.requestBootEvaluation("gamebooster");
                result = Unit.INSTANCE;
            }
            catch (Throwable throwable2) {
                result = new Result.Failure(throwable2);
            }
            Throwable throwable3 = ResultUtils.exceptionOrNull(result);
            if (throwable3 != null) {
                Log.w("GameModeService", "scheduleUnexpectedRestartIfNeeded: boot evaluation enqueue failed", throwable3);
            }
            // The restart is scheduled for this service class with the retry delays from
            // GameBoosterBootReceiver.
            ServiceRestartScheduler.scheduleRestart(context, GameModeService.class, 9301, GameBoosterBootReceiver.retryDelaysMillis);
        }
        // Cancelled after teardown, so work launched during it, such as the resume actions, is
        // cancelled too if it has not finished.
        CoroutineScopeKt.cancel(this.serviceScope, null);
        // A null token removes every pending callback and message, including any queued recovery
        // task.
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final int onStartCommand(Intent intent, int n, int n2) {
        if (intent != null) {
            intent.getAction();
        }
        // A start action or a null action clears any earlier stop request before the rest of the
        // command is handled.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.torlelio.superapp.action.start_service") || (intent != null ? intent.getAction() : null) == null) {
            this.stopRequested = false;
        }
        // Return value 2 is START_NOT_STICKY: when the service cannot even enter the base
        // foreground state, it stops and is not recreated.
        if (!this.startBaseForegroundIfNeeded()) {
            this.stopSelf();
            return 2;
        }
        String string2 = intent != null ? intent.getAction() : null;
        // The feature flag is only checked for start and null actions; if it is off, the service
        // marks itself stopped and exits without building anything.
        if (Intrinsics.areEqual(string2, "com.torlelio.superapp.action.start_service") || string2 == null) {
            FeatureFlag featureFlag = GameBoosterFlags.gameMode;
            if (!((Boolean)FeatureFlags.get(featureFlag)).booleanValue()) {
                Log.w("GameModeService", "onStartCommand: blocked by ".concat(featureFlag.key));
                this.stopRequested = true;
                this.serviceStarted = false;
                ServiceStateFlag.setActive(false);
                CoroutineLauncher.launch(this.serviceScope, Dispatchers.getIO(), null, new TaskCoroutine(2, null, (byte) 14), 2);
                this.stopForegroundIfNeeded();
                this.stopSelf();
                return 2;
            }
        }
        Intent projectionData;
        if (intent != null) {
            Object extra;
            // On API 34 and above the consent intent is read through IntentExtras; older versions
            // read the "media_projection_intent" extra and ignore anything that is not an Intent.
            if (Build.VERSION.SDK_INT >= 34) {
                extra = IntentExtras.getProjectionIntent(intent);
            } else {
                extra = intent.getParcelableExtra("media_projection_intent");
                if (!(extra instanceof Intent)) {
                    extra = null;
                }
            }
            projectionData = (Intent) extra;
        } else {
            projectionData = null;
        }
        // A stop action only stops the service when it carries no consent intent; with one, the
        // command is handled as a projection update below.
        if (Intrinsics.areEqual(string2, "com.torlelio.superapp.action.stop_service") && projectionData == null) {
            this.stopRequested = true;
            this.serviceStarted = false;
            ServiceStateFlag.setActive(false);
            CoroutineLauncher.launch(this.serviceScope, Dispatchers.getIO(), null, new TaskCoroutine(2, null, (byte) 17), 2);
            MetricsOverlayController metricsOverlayController = this.metricsOverlayController;
            if (metricsOverlayController != null) {
                metricsOverlayController.setFpsVisible(false);
            }
            this.disableFrameGen();
            ReleaseGuard sessionController = this.sessionController;
            if (sessionController != null) {
                sessionController.setReleased(false);
            }
            CrosshairController crosshairController = this.crosshairOverlay;
            if (crosshairController != null) {
                crosshairController.setOverlayEnabled(false);
            }
            this.stopForegroundIfNeeded();
            this.stopSelf();
            return 2;
        }
        if (projectionData != null) {
            this.recoveryAttempts = 0;
            // The extra is copied into a new Intent before caching, and the attempt count is reset
            // for the new consent.
            this.projectionIntent = new Intent(projectionData);
            // On API 34 and above the mediaProjection foreground type must be active before
            // getMediaProjection is called, so the forced promotion happens here, before the
            // attach below.
            if (!this.startForegroundService(true, true)) {
                this.stopSelf();
                return 2;
            }
        }
        // Runs once per instance. It builds both overlays, the frame generation controller with
        // its callbacks and pacer, and the session guard. It then starts the settings collectors
        // and the five metric collectors in serviceScope.
        if (!this.setupDone) {
            WindowManager windowManager = (WindowManager) this.getSystemService("window");
            this.crosshairOverlay = new CrosshairController(this, windowManager);
            this.metricsOverlayController = new MetricsOverlayController(this, windowManager);
            GameModeCallback gameModeCallback = new GameModeCallback(this, (byte)8);
            GameModeCallback gameModeCallback2 = new GameModeCallback(this, (byte)9);
            GameCallback gameCallback = new GameCallback(this, (byte)1);
            // The controller shares mainHandler with this service, so its posts are also cleared
            // by removeCallbacksAndMessages in onDestroy.
            MemoryMonitor frameGenController = new MemoryMonitor(this, windowManager, this.mainHandler, gameModeCallback, gameModeCallback2, gameCallback);
            this.frameGenController = frameGenController;
            frameGenController.pacer = new GameModeCallback(this, (byte)10);
            this.sessionController = new ReleaseGuard();
            GameLauncherSettings settings = ServiceLocator.getGameLauncherSettings();
            CoroutineLauncher.launch(this.serviceScope, null, null, new GameModeFlowCollector(settings, this, null, (byte)1), 3);
            CoroutineLauncher.launch(this.serviceScope, null, null, new GameModeFlowCollector(settings, this, null, (byte)3), 3);
            CoroutineLauncher.launch(this.serviceScope, null, null, new GameModeFlowCollector(settings, this, null, (byte)4), 3);
            CoroutineLauncher.launch(this.serviceScope, null, null, new GameModeFlowCollector(settings, this, null, (byte)5), 3);
            CoroutineLauncher.launch(this.serviceScope, null, null, new GameModeFlowCollector(settings, this, null, (byte)6), 3);
            CoroutineLauncher.launch(this.serviceScope, null, null, new GameModeFlowCollector(settings, this, null, (byte)7), 3);
            CoroutineLauncher.launch(this.serviceScope, null, null, new GameModeFlowCollector(settings, this, null, (byte)8), 3);
            CoroutineLauncher.launch(this.serviceScope, null, null, new GameModeFlowCollector(settings, this, null, (byte)9), 3);
            CoroutineLauncher.launch(this.serviceScope, null, null, new GameModeFlowCollector(settings, this, null, (byte)10), 3);
            CoroutineLauncher.launch(this.serviceScope, null, null, new GameModeFlowCollector(settings, this, null, (byte)0), 3);
            this.collectMetric(settings.getFpsOverlayEnabled(), "fps", new GameModeCallback(this, (byte)11), new GameModeCallback(this, (byte)12));
            this.collectMetric(settings.getLatencyOverlayEnabled(), "latency", new GameModeCallback(this, (byte)0), new GameModeCallback(this, (byte)1));
            this.collectMetric(settings.getCpuOverlayEnabled(), "cpu", new GameModeCallback(this, (byte)2), new GameModeCallback(this, (byte)3));
            this.collectMetric(settings.getGpuOverlayEnabled(), "gpu", new GameModeCallback(this, (byte)4), new GameModeCallback(this, (byte)5));
            this.collectMetric(settings.getRamOverlayEnabled(), "ram", new GameModeCallback(this, (byte)6), new GameModeCallback(this, (byte)7));
            CoroutineLauncher.launch(this.serviceScope, null, null, new GameModeFlowCollector(settings, this, null, (byte)2), 3);
            this.setupDone = true;
        }
        boolean bl;
        if (projectionData != null) {
            // A new consent intent replaces any recovery in progress before the attach is tried.
            GameModeService.resetProjectionRecovery(this);
            bl = this.attachProjectionFromCache();
            if (bl) {
                if (this.frameGenRunning) {
                    this.ensureFrameGenActive("projection_intent_attached");
                }
                // Now that the projection is attached, this promotes to the mediaProjection type
                // even when frame generation is off.
                this.startForegroundService(true, false);
            } else {
                Log.w("GameModeService", "onStartCommand: failed to attach projection from intent");
            }
        } else {
            bl = false;
        }
        if (string2 != null) {
            if (string2.equals("com.torlelio.superapp.action.start_service")) {
                if (!this.serviceStarted) {
                    // Example: the start action comes with a consent intent that failed to attach.
                    // bl and projectionAttached are false, but projectionIntent was just cached,
                    // so the attach is tried once more; if that also fails, the service stops
                    // below.
                    boolean bl2 = bl || this.projectionAttached || this.projectionIntent != null && this.attachProjectionFromCache();
                    if (projectionData != null && !bl2) {
                        Log.w("GameModeService", "onStartCommand: projection intent provided but attach failed, stopping service");
                        this.stopSelf();
                        return 2;
                    }
                    // Only the first start action marks the service active and launches the start
                    // task; later start actions just reactivate frame generation if it is on.
                    this.serviceStarted = true;
                    ServiceStateFlag.setActive(true);
                    CoroutineLauncher.launch(this.serviceScope, Dispatchers.getIO(), null, new TaskCoroutine(2, null, (byte) 15), 2);
                    if (this.frameGenRunning && bl2) {
                        this.ensureFrameGenActive("start_command_initial");
                    }
                } else if (this.frameGenRunning) {
                    this.ensureFrameGenActive("start_command_existing");
                }
            }
        } else if (!this.serviceStarted) {
            this.serviceStarted = true;
            CoroutineLauncher.launch(this.serviceScope, Dispatchers.getIO(), null, new TaskCoroutine(2, null, (byte) 16), 2);
        }
        // Return value 3 is START_REDELIVER_INTENT, so if the process is killed the system
        // restarts the service with the last intent.
        return 3;
    }
}
