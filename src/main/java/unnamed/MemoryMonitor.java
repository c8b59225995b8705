/*
 * Runs a screen-capture frame generation pipeline. start feeds a MediaProjection virtual display
 * into an ImageReader-backed capture node, processFrames pairs the two newest captured frames and
 * queues them on a renderer whose surface sits in a full-screen overlay window, and stop tears all
 * of it down. Refresh handling reads the panel's display modes, plans a target rate and picks a
 * display mode, then pushes both to the renderer, capture node and overlay layout. Each start or
 * stop increments sessionCounter, so work tagged with an older session number quits.
 * publishRenderStats turns shared PipelineStats counters into a report and, in experimental mode,
 * a run-state decision, posting both to the main handler.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class MemoryMonitor {
    /**
     * Monitor coroutine, launched by updateMonitorJob when monitoring is wanted and cancelled by
     * it or by stop; null while none is running.
     */
    public Job monitorJob;
    public boolean monitorEnabled;
    public boolean cpuStatsRequested;
    public boolean gpuStatsRequested;
    public boolean fpsStatsRequested;
    public int overlayX;
    public int overlayY;
    public Job statsJob;
    /**
     * Latest CPU load in percent, read by the mode ladder in processFrames at the 95 and 98
     * thresholds and clamped to 0..100 only when copied to the renderer.
     */
    public volatile int cpuLoadPercent;
    public volatile int gpuLoadPercent;
    public HandlerThread pipelineThread;
    public Handler pipelineHandler;
    /**
     * Number of frame intervals measured this session. computeRatePlan trusts frameIntervalNanos
     * only while this is above zero, and the experimental verdict needs at least eight before it
     * counts as warmed up.
     */
    public volatile int measuredIntervalCount;
    public volatile int currentModeId;
    public volatile boolean experimentalEnabled;
    /**
     * Last run-state decision built by publishRenderStats on the experimental path. It is null
     * when experimental mode is off, which makes isPassthrough and the release check in
     * processFrames ignore it.
     */
    public volatile FrameGenDecision currentDecision;
    /**
     * Per-frame capture and synthesis costs in nanoseconds; processFrames compares their sum with
     * the frame interval, and treats either being positive as evidence that cost data exists.
     */
    public volatile long captureCostNanos;
    public volatile long synthesisCostNanos;
    public volatile long lastSourceFrameNanos;
    /**
     * Time at which FULL_AI started being wanted while another mode was active, or 0 when no such
     * wait is running.
     */
    public volatile long modeHoldSinceNanos;
    public volatile long lastStatsNanos;
    public volatile boolean enabled;
    /**
     * Time of the last rate-limited block in applyPreferredRefresh; that block runs at most once
     * every two seconds.
     */
    public volatile long lastRefreshLogNanos;
    public boolean debugOverlay;
    public volatile long lastModeLogNanos;
    public MediaProjection mediaProjection;
    public Pair screenSize;
    public ProjectionCaptureNode captureNode;
    public volatile int captureStatusCode;
    public long startedAtNanos;
    /**
     * Set by onPipelineError for secure-content black frames; keeps isPassthrough true until stop
     * clears it.
     */
    public boolean secureContentBlocked;
    public FrameGenRenderer renderer;
    public final GameModeService service;
    public final WindowManager windowManager;
    public final Handler mainHandler;
    public final Function1 primaryListener;
    public final Function1 secondaryListener;
    public final Function0 statusListener;
    public Function1 pacer;
    public final CoroutineScope scope;
    /**
     * Requested frame multiplier, default 2, fed to every rate planner; activeMultiplier holds
     * what the current plan grants and starts at 1.
     */
    public int multiplier;
    public int activeMultiplier;
    /**
     * Captured frames waiting to be paired; processFrames keeps only the two newest and takes its
     * pairs from them under the buffer's own lock.
     */
    public final FrameBuffer frameBuffer;
    public final LatencyTracker latencyTracker;
    public volatile FrameGenAdaptiveQuality captureTuning;
    public volatile String computeBackendName;
    public final FrameIntervalStats intervalStats;
    public volatile String probeResult;
    public final OverlayWindow overlayWindow;
    /**
     * True while a FrameTask is posted to the pipeline handler, so scheduleTick queues at most
     * one; stop clears it.
     */
    public final AtomicBoolean tickScheduled;
    /**
     * Session number. start and stop each increment it, and isSessionActive compares against it,
     * so callbacks and tasks built with an older number stop doing work.
     */
    public final AtomicLong sessionCounter;
    /**
     * Priority last applied to the current pipeline thread; Integer.MIN_VALUE means none yet,
     * which makes processFrames apply -4 on its next call.
     */
    public int appliedThreadPriority;
    /**
     * Measured or default source frame interval in nanoseconds; the initial 16,666,667 is one 60
     * Hz frame and is replaced during construction.
     */
    public volatile long frameIntervalNanos;
    public volatile float displayRefreshRate;
    /**
     * Highest valid refresh rate found for the active resolution; refreshDisplayInfo lets it rise
     * but never lowers it, and falls back to 60 when nothing valid was seen.
     */
    public volatile float maxRefreshRate;
    public final RefreshRateTracker refreshHistory;
    public volatile CaptureBackend captureBackend;
    /**
     * Holds the FrameGenStateHolder whose state and cooldown deadline carry the experimental run
     * state from one publishRenderStats call to the next.
     */
    public final StateBox stateBox;
    /**
     * Output rate of the current plan; preferredRefreshRate below is the display refresh that
     * selectDisplayMode picked for it.
     */
    public volatile float targetRate;
    public volatile float preferredRefreshRate;
    public volatile FrameRatePlan ratePlan;
    /**
     * Current interpolation mode. Every setter copies it into AppearanceMapper.aiMode and
     * refreshes the mapper, whose state sets the renderer queue capacity in processFrames.
     */
    public volatile InterpolationMode synthesisMode;
    public volatile CaptureState computeStatus;
    public final PipelineStats pipelineStats;
    public FrameGenRenderStats lastReport;
    /**
     * Posted to the main handler by start after any pending copy is removed, and removed again by
     * stop.
     */
    public final StatsPollTask statsPollTask;
    public final MediaProjectionStopCallback projectionCallback;
    public final DisplayManager displayManager;
    /**
     * Registered with the display manager on the main handler at the end of construction.
     */
    public final FrameGenDisplayListener displayListener;

    /**
     * Assigns every default before reading the display, because refreshDisplayInfo,
     * defaultFrameIntervalNanos and computeRatePlan read displayRefreshRate, maxRefreshRate and
     * multiplier. The 60 Hz plan built first is provisional and is replaced once real display data
     * is in. The display listener is registered last, so its callbacks see a fully built object.
     */
    public MemoryMonitor(GameModeService service, WindowManager windowManager, Handler mainHandler,
                         Function1 primaryListener, Function1 secondaryListener,
                         Function0 statusListener) {
        this.service = service;
        this.windowManager = windowManager;
        this.mainHandler = mainHandler;
        this.primaryListener = primaryListener;
        this.secondaryListener = secondaryListener;
        this.statusListener = statusListener;
        pacer = new TaskDispatcher2((byte) 0);
        // A SupervisorJob keeps one failing child coroutine from cancelling the scope or its
        // sibling jobs; children run on the IO dispatcher unless launched elsewhere.
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        multiplier = 2;
        activeMultiplier = 1;
        frameBuffer = new FrameBuffer((byte) 2);
        latencyTracker = new LatencyTracker((byte) 0);
        captureTuning = new FrameGenAdaptiveQuality();
        computeBackendName = "UNAVAILABLE";
        intervalStats = new FrameIntervalStats();
        probeResult = "unprobed";
        OverlayWindow overlay = new OverlayWindow();
        overlay.context = service;
        overlay.windowManager = windowManager;
        overlayWindow = overlay;
        tickScheduled = new AtomicBoolean(false);
        sessionCounter = new AtomicLong(0L);
        appliedThreadPriority = Integer.MIN_VALUE;
        frameIntervalNanos = 16666667L;
        displayRefreshRate = 60.0F;
        maxRefreshRate = 60.0F;
        refreshHistory = new RefreshRateTracker();
        captureBackend = CaptureBackend.IMAGE_READER_GPU_ONE_COPY;
        stateBox = new StateBox((byte) 6);
        targetRate = 60.0F;
        preferredRefreshRate = 60.0F;
        ratePlan = FrameRatePlanner.plan(60.0F, 60.0F, 60.0F, multiplier);
        synthesisMode = InterpolationMode.FULL_AI;
        computeStatus = new CaptureState();
        pipelineStats = new PipelineStats();
        lastReport = new FrameGenRenderStats(0, 0, 0, 0, 0, 0, null, 0.0F, 0.0F, 0.0F, false, null, 0, 0, null, null, null,
                null, 0, 0, 0, null, null, null, null, null, null, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0, null, -14, 16777215);
        statsPollTask = new StatsPollTask(this, (byte) 9);
        projectionCallback = new MediaProjectionStopCallback(this);
        // The "display" system service is cast to DisplayManager; the cast fails if another type
        // is returned.
        Object systemService = service.getSystemService("display");
        displayManager = (DisplayManager) systemService;
        displayListener = new FrameGenDisplayListener(this, (byte) 1);
        // Order matters here: the real refresh rates must be read before the default interval is
        // derived from them, and the plan depends on both.
        refreshDisplayInfo();
        frameIntervalNanos = defaultFrameIntervalNanos();
        ratePlan = computeRatePlan();
        targetRate = ratePlan.targetRate;
        displayManager.registerDisplayListener(displayListener, mainHandler);
    }

    /**
     * Maps multipliers 2, 3 and 4 to P2, P3 and P4; every other value, such as 1 or 5, gets P0.
     * processFrames passes the plan's quality level here, the other callers pass the requested
     * multiplier.
     */
    public static QualityPreset presetFor(int multiplier) {
        if (multiplier != 2) {
            if (multiplier != 3) {
                if (multiplier != 4) {
                    return QualityPreset.P0;
                }
                return QualityPreset.P4;
            }
            return QualityPreset.P3;
        }
        return QualityPreset.P2;
    }

    /**
     * Chooses the runtime path reported for a plan: a disabled plan always gives BYPASS, ordinal 0
     * gives FULL_AI, ordinals 1 and 2 give DEGRADED when the target rate is finite and positive
     * and GPU_WARP otherwise, and ordinal 3 gives SOURCE_ONLY.
     */
    public static FrameGenRuntimeMode synthesisPathFor(FrameRatePlan plan, InterpolationMode mode) {
        if (!plan.enabled) {
            return FrameGenRuntimeMode.BYPASS;
        }
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal == 3) {
                    return FrameGenRuntimeMode.SOURCE_ONLY;
                }
                WhenUtils.noBranch();
                return null;
            }
            float target = plan.targetRate;
            // Math.abs(x) <= Float.MAX_VALUE is false for NaN and both infinities, so together
            // with x > 0 it accepts only finite positive rates; the same test recurs throughout
            // this class.
            if (Math.abs(target) <= Float.MAX_VALUE && target > 0.0F) {
                return FrameGenRuntimeMode.DEGRADED;
            }
            return FrameGenRuntimeMode.GPU_WARP;
        }
        return FrameGenRuntimeMode.FULL_AI;
    }

    /**
     * Brings the overlay window in line with the current display size, alpha and preferred
     * refresh. It does nothing until start has attached a container and layout params. The window
     * manager is asked for a new layout only when something changed; otherwise a moved label just
     * triggers requestLayout.
     */
    public final void updateOverlayLayout() {
        OverlayWindow overlay = this.overlayWindow;
        Pair size = displaySize();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.layoutParams;
        if (params != null) {
            View container = (FrameLayout) overlay.container;
            if (container != null) {
                // The same flag bits are ORed in on every call, so flags cleared elsewhere come
                // back here.
                params.flags |= 0x38;
                int width = ((Number) size.getFirst()).intValue();
                int height = ((Number) size.getSecond()).intValue();
                boolean changed;
                if (params.width != width) {
                    params.width = width;
                    changed = true;
                } else {
                    changed = false;
                }
                if (params.height != height) {
                    params.height = height;
                    changed = true;
                }
                float alpha = overlay.overlayAlpha();
                // A 0.01 tolerance keeps float noise in the computed alpha from forcing a window
                // update on every call.
                if (Math.abs(params.alpha - alpha) >= 0.01F) {
                    params.alpha = alpha;
                    // Transparency is carried by the window's alpha, so the container itself stays
                    // fully opaque.
                    container.setAlpha(1.0F);
                    changed = true;
                }
                // applyPreferredRefresh writes the chosen refresh rate and mode id straight into
                // params and reports whether either differed.
                if (applyPreferredRefresh(params, targetRate)) {
                    changed = true;
                }
                boolean relayout = overlay.refreshLabelPosition();
                if (changed) {
                    // A failed window update is logged and swallowed, and the relayout request is
                    // skipped in that case too.
                    try {
                        ((WindowManager) overlay.windowManager).updateViewLayout(container, params);
                        return;
                    } catch (Throwable e) {
                        Log.w("FrameGenController", "Failed to update frame generation overlay bounds", e);
                        return;
                    }
                }
                if (relayout) {
                    container.requestLayout();
                }
            }
        }
    }

    /**
     * Reads display 0's current refresh rate and mode id, then finds the highest valid refresh
     * rate among modes with the active physical resolution. That maximum goes through
     * refreshHistory so maxRefreshRate can grow but not shrink: with 120 accepted, a later maximum
     * of 90 leaves maxRefreshRate at 120.
     */
    public final void refreshDisplayInfo() {
        // Without a display every rate falls back to 60 and currentModeId becomes 0.
        Display display = displayManager.getDisplay(0);
        float rate;
        if (display == null) {
            rate = 60.0F;
        } else {
            Display.Mode mode = display.getMode();
            if (mode != null) {
                rate = mode.getRefreshRate();
            } else {
                rate = display.getRefreshRate();
            }
        }
        // A reading that is NaN, infinite, zero or negative is replaced by 60.
        displayRefreshRate = Math.abs(rate) <= Float.MAX_VALUE && rate > 0.0F ? rate : 60.0F;
        int modeId;
        Display.Mode currentMode;
        if (display != null && (currentMode = display.getMode()) != null) {
            modeId = currentMode.getModeId();
        } else {
            modeId = 0;
        }
        currentModeId = modeId;
        float highestRate;
        if (display != null) {
            Display.Mode activeMode = display.getMode();
            Display.Mode[] supportedModes = display.getSupportedModes();
            // only modes with the active physical resolution count
            ArrayList sameSize = new ArrayList<>();
            for (Display.Mode candidate : supportedModes) {
                // With no active mode every supported mode is kept; otherwise only modes with the
                // same physical width and height count.
                if (activeMode == null || candidate.getPhysicalWidth() == activeMode.getPhysicalWidth()
                        && candidate.getPhysicalHeight() == activeMode.getPhysicalHeight()) {
                    sameSize.add(candidate);
                }
            }
            ArrayList rates = new ArrayList<>(CollectionUtils.sizeOrDefault(sameSize, 10));
            for (Object candidate : sameSize) {
                rates.add(Float.valueOf(((Display.Mode) candidate).getRefreshRate()));
            }
            ArrayList validRates = new ArrayList<>();
            for (Object candidate : rates) {
                float value = ((Number) candidate).floatValue();
                if (Math.abs(value) <= Float.MAX_VALUE && value > 0.0F) {
                    validRates.add(candidate);
                }
            }
            // Takes the maximum of the valid rates; if none survive, the current refresh rate is
            // used instead.
            Iterator iterator = validRates.iterator();
            Float best;
            if (!iterator.hasNext()) {
                best = null;
            } else {
                float value = ((Number) iterator.next()).floatValue();
                while (iterator.hasNext()) {
                    value = Math.max(value, ((Number) iterator.next()).floatValue());
                }
                best = value;
            }
            if (best != null) {
                highestRate = best;
            } else {
                highestRate = displayRefreshRate;
            }
        } else {
            highestRate = displayRefreshRate;
        }
        RefreshRateTracker tracker = refreshHistory;
        float current = displayRefreshRate;
        // Invalid values count as 0 here so they cannot win the max.
        float currentValid = Math.abs(current) <= Float.MAX_VALUE && current > 0.0F ? current : 0.0F;
        float highestValid = Math.abs(highestRate) <= Float.MAX_VALUE && highestRate > 0.0F ? highestRate : 0.0F;
        float max = Math.max(currentValid, highestValid);
        float accepted = tracker.acceptedRate;
        // A higher maximum becomes the candidate, with its confirmation count restarted when it
        // differs from the previous candidate; once accepted it is stored in the tracker.
        if (max > accepted) {
            int confirmations;
            if (max == tracker.candidateRate) {
                confirmations = tracker.confirmations + 1;
                tracker.confirmations = confirmations;
            } else {
                tracker.candidateRate = max;
                tracker.confirmations = 1;
                confirmations = 1;
            }
            if (confirmations >= 1 || accepted == 0.0F) {
                tracker.acceptedRate = max;
            } else {
                max = accepted;
            }
        } else {
            // A maximum at or below the accepted rate leaves the accepted rate in force.
            max = accepted;
        }
        // If nothing was ever accepted the tracker still holds 0, and maxRefreshRate falls back to
        // 60.
        maxRefreshRate = max > 0.0F ? max : 60.0F;
    }

    /**
     * Recomputes the rate plan and the display mode for its target, stores both, then pushes them
     * out in order: renderer target rate, capture node frame rate plus Surface hint, and finally
     * the overlay layout. The layout step runs directly only on the main thread; elsewhere a task
     * is posted to the main handler instead.
     */
    public final void applyRatePlan() {
        FrameRatePlan plan = computeRatePlan();
        DisplayModeChoice choice = selectDisplayMode(plan.targetRate);
        ratePlan = plan;
        targetRate = plan.targetRate;
        preferredRefreshRate = choice.refreshRate;
        activeMultiplier = plan.multiplier;
        FrameGenRenderer renderer = this.renderer;
        if (renderer != null) {
            float target = plan.targetRate;
            // The renderer counts as active only when the plan is enabled and its target rate is
            // finite and positive.
            FrameGenRenderer.updateTargetRate(renderer, target,
                    plan.enabled && Math.abs(target) <= Float.MAX_VALUE && target > 0.0F);
        }
        ProjectionCaptureNode node = this.captureNode;
        if (node != null) {
            // The capture rate follows the chosen display refresh rather than the plan's target,
            // clamped by the node.
            node.frameRate = ProjectionCaptureNode.clampFrameRate(choice.refreshRate);
            ImageReader reader = node.imageReader;
            Surface surface;
            if (reader != null) {
                surface = reader.getSurface();
            } else {
                surface = null;
            }
            float frameRate = node.frameRate;
            // The Surface frame rate hint is applied only on API 30 or later and only when the
            // node has an ImageReader surface; any failure is ignored.
            if (surface != null && Build.VERSION.SDK_INT >= 30) {
                try {
                    SurfaceCompat.applyCaptureFrameRate(surface, frameRate);
                } catch (Throwable ignored) {
                    // frame rate hint is optional
                }
            }
        }
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            updateOverlayLayout();
        } else {
            this.mainHandler.post(new ControllerTask(this, (byte) 1));
        }
    }

    /**
     * Writes the refresh rate and display mode id chosen for rate into params and returns true
     * when either changed, with a 0.01 Hz tolerance on the rate. A rate-limited block afterwards
     * never affects the result.
     */
    public final boolean applyPreferredRefresh(WindowManager.LayoutParams params, float rate) {
        DisplayModeChoice choice = selectDisplayMode(rate);
        float refresh = choice.refreshRate;
        boolean changed;
        if (Math.abs(params.preferredRefreshRate - refresh) >= 0.01F) {
            params.preferredRefreshRate = refresh;
            changed = true;
        } else {
            changed = false;
        }
        int modeId = choice.modeId;
        if (params.preferredDisplayModeId != modeId) {
            params.preferredDisplayModeId = modeId;
            changed = true;
        }
        long nanoTime = System.nanoTime();
        // Within two seconds of the last run the rate-limited block is skipped; otherwise
        // lastRefreshLogNanos moves to now.
        if (nanoTime - lastRefreshLogNanos < 2000000000L) {
            return changed;
        }
        lastRefreshLogNanos = nanoTime;
        String.format("%.1f", displayRefreshRate);
        String.format("%.1f", maxRefreshRate);
        String.format("%.1f", choice.requestedRate);
        String.format("%.1f", choice.refreshRate);
        String.format("%.1f", ratePlan.sourceRate);
        synthesisPathFor(ratePlan, synthesisMode).toString();
        return changed;
    }

    /**
     * Sets the interpolation mode and keeps AppearanceMapper in step with it. Setting the mode
     * already in force still refreshes the mapper but returns without publishing, which matters
     * because processFrames calls this for every pair. A real change forces a publishRenderStats,
     * so the report reflects the new mode at once.
     */
    public final void setSynthesisMode(InterpolationMode mode) {
        if (this.synthesisMode == mode) {
            AppearanceMapper.aiMode = mode;
            AppearanceMapper.updateState();
            return;
        }
        InterpolationMode previous = this.synthesisMode;
        this.synthesisMode = mode;
        AppearanceMapper.aiMode = mode;
        AppearanceMapper.updateState();
        long nanoTime = System.nanoTime();
        // The status block here runs at most once per second, tracked by lastModeLogNanos.
        if (nanoTime - lastModeLogNanos >= 1000000000L) {
            lastModeLogNanos = nanoTime;
            CaptureState status = this.computeStatus;
            ComputeBackend active = status.activeBackend;
            if (active == null || active.name() == null) {
                ComputeBackend primary = status.primaryBackend;
                if (primary != null) {
                    primary.name();
                }
            }
            FrameGenRuntimeMode path = synthesisPathFor(ratePlan, mode);
            Objects.toString(previous);
            mode.toString();
            path.toString();
        }
        publishRenderStats(true);
    }

    /**
     * Swaps in a new MediaProjection. The stop callback is unregistered from the old projection
     * first, so only the current one reports to projectionCallback. A running pipeline restarts
     * only when the object actually differs; passing the same projection again just re-registers
     * the callback.
     */
    public final void attachProjection(MediaProjection projection) {
        MediaProjection previous = this.mediaProjection;
        if (previous != null) {
            previous.unregisterCallback(projectionCallback);
        }
        this.mediaProjection = projection;
        projection.registerCallback(projectionCallback, mainHandler);
        if (enabled && projection != previous) {
            restart("projection_attached");
        }
    }

    /**
     * Scales the screen size down so its longer edge fits the preset's edge limit times the tuning
     * capture scale, capped at 1600, and never scales up. Both sides are then forced even and at
     * least 2. Example: 1080x2400 with an edge limit of 1000 gives scale 1000/2400, so 450x1000;
     * an odd 1081 becomes 1080.
     */
    public final Pair captureSizeFor(int width, int height, QualityPreset preset) {
        // The product is truncated to an int; a limit below 1 is raised to 1 below.
        int maxEdge = (int) (preset.maxEdge * this.captureTuning.captureScale);
        if (width < 1) {
            width = 1;
        }
        if (height < 1) {
            height = 1;
        }
        int longest = Math.max(width, height);
        if (maxEdge < 1) {
            maxEdge = 1;
        }
        // Longest edge 2400 with maxEdge 2000 gives scale 0.8333; a longest edge already under the
        // limit keeps scale 1.
        float scale = Math.min(1.0F, (float) (maxEdge > 1600 ? 1600 : maxEdge) / longest);
        int scaledWidth = RangeUtils.clamp(MathUtils.roundToInt(width * scale), 1, width);
        int scaledHeight = RangeUtils.clamp(MathUtils.roundToInt(height * scale), 1, height);
        // both sides are made even and at least 2
        int evenWidth = RangeUtils.clamp(scaledWidth, 2, width < 2 ? 2 : width);
        // An odd width is decremented and, if that drops below 2, set to 2; for a source only 1
        // pixel wide the lower bound of 2 wins, so the result can exceed the source.
        int finalWidth = (evenWidth & 1) != 0 && --evenWidth < 2 ? 2 : evenWidth;
        int evenHeight = RangeUtils.clamp(scaledHeight, 2, height < 2 ? 2 : height);
        int finalHeight = (evenHeight & 1) == 0 || --evenHeight >= 2 ? evenHeight : 2;
        return new Pair(finalWidth, finalHeight);
    }

    /**
     * Uses the measured source rate once at least one interval was measured and the interval
     * exceeds 1 ms, otherwise the display refresh rate. Example: a 25,000,000 ns interval gives 40
     * fps. The planner also gets the panel maximum, the display refresh and the requested
     * multiplier.
     */
    public final FrameRatePlan computeRatePlan() {
        float source = measuredIntervalCount > 0 && frameIntervalNanos > 1000000L
                ? 1E09F / frameIntervalNanos : displayRefreshRate;
        int multiplier = this.multiplier;
        return FrameRatePlanner.plan(source, maxRefreshRate, displayRefreshRate, multiplier);
    }

    /**
     * Converts the display refresh rate, clamped to 30..480 Hz, into a frame interval with a floor
     * of 1 ms. Example: 120 Hz gives 8,333,333 ns, and a 20 Hz reading is treated as 30 Hz, giving
     * 33,333,333 ns.
     */
    public final long defaultFrameIntervalNanos() {
        float rate = displayRefreshRate;
        if (rate < 30.0F) {
            rate = 30.0F;
        }
        long interval = (long) (1E09F / (rate > 480.0F ? 480.0F : rate));
        if (interval < 1000000L) {
            return 1000000L;
        }
        return interval;
    }

    /**
     * Pairs captured frames and hands them to the renderer, at most six pairs per call, stopping
     * as soon as the session is stale or fewer than two frames are buffered. For each pair it
     * chooses an interpolation mode from load, budget and rate signals, applies a two-second hold
     * before returning to FULL_AI, and queues a FramePair that owns one reference to each frame.
     */
    public final void processFrames(long session) {
        if (!isSessionActive(session)) {
            return;
        }
        // The pipeline thread's priority is raised to -4 once per thread; stop resets
        // appliedThreadPriority so a new thread gets it too, and a failure is logged and retried
        // on the next call.
        if (appliedThreadPriority != -4) {
            HandlerThread thread = pipelineThread;
            if (thread != null) {
                int threadId = thread.getThreadId();
                try {
                    android.os.Process.setThreadPriority(threadId, -4);
                    appliedThreadPriority = -4;
                } catch (Throwable e) {
                    Log.w("FrameGenController", "Failed to update pipeline thread priority", e);
                }
            }
        }
        int processed = 0;
        // The session is checked again on every iteration, so a stop during the loop ends it
        // before the next pair is taken.
        while (processed < 6 && isSessionActive(session)) {
            FrameBuffer buffer = this.frameBuffer;
            Pair pair = null;
            synchronized (buffer) {
                if (buffer.frames.size() >= 2) {
                    ArrayDeque frames = buffer.frames;
                    // keep only the two newest frames
                    while (frames.size() > 2) {
                        ((CaptureFrame) frames.removeFirst()).release();
                    }
                    // The older frame leaves the buffer, so this method now owns its reference.
                    CaptureFrame older = (CaptureFrame) frames.removeFirst();
                    // The newer frame stays in the buffer and becomes the older half of the next
                    // pair, which is why it needs a reference of its own.
                    CaptureFrame newer = (CaptureFrame) buffer.frames.peekLast();
                    AtomicInteger refCount = newer.refCount;
                    boolean retained;
                    // Retains the newer frame only while its count is still positive, using
                    // compare-and-set, so a frame whose count already reached zero is never
                    // revived by a racing release.
                    while (true) {
                        int count = refCount.get();
                        if (count <= 0) {
                            retained = false;
                            break;
                        }
                        if (refCount.compareAndSet(count, count + 1)) {
                            retained = true;
                            break;
                        }
                    }
                    // If the newer frame was already released, both frames are dropped and the
                    // pair is abandoned; the buffer then holds nothing and the loop ends.
                    if (!retained) {
                        older.release();
                        ((CaptureFrame) buffer.frames.removeFirst()).release();
                    } else {
                        pair = new Pair(older, newer);
                    }
                }
            }
            if (pair == null) {
                return;
            }
            PipelineStats stats = this.pipelineStats;
            // The remaining buffer depth is published as the queue depth, with a negative count
            // treated as 0.
            int pending = this.frameBuffer.pendingCount();
            synchronized (stats.lock) {
                if (pending < 0) {
                    pending = 0;
                }
                stats.queueDepth = pending;
            }
            CaptureFrame previousFrame = (CaptureFrame) pair.getFirst();
            CaptureFrame latestFrame = (CaptureFrame) pair.getSecond();
            processed++;
            // The interval is at least 1 ms, which also keeps the derived rates below finite.
            long interval = Math.max(frameIntervalNanos, 1000000L);
            FrameRatePlan plan = computeRatePlan();
            int multiplier = this.multiplier;
            boolean aiAvailable = computeStatus.aiAvailable;
            long budget = 1000000L;
            boolean hasCost = this.captureCostNanos > 0L || this.synthesisCostNanos > 0L;
            long captureCost = this.captureCostNanos;
            long synthesisCost = this.synthesisCostNanos;
            FrameGenRenderStats report = this.lastReport;
            int sourceFps = report.sourceCaptureFps;
            int displayedFps = report.syntheticPresentedFps;
            int presentedFps = report.outputPresentedFps;
            int cpuLoad = cpuLoadPercent;
            int gpuLoad = gpuLoadPercent;
            InterpolationMode currentMode = this.synthesisMode;
            float target = plan.targetRate;
            boolean planEnabled = plan.enabled;
            InterpolationMode desired;
            // Ladder for the wanted mode: a disabled plan, a multiplier of 1 or less, or an
            // invalid target rules out synthesis; load, source rate, nearness to the panel and
            // cost budget then choose between GPU_WARP and FULL_AI.
            if (!planEnabled) {
                desired = InterpolationMode.SOURCE_ONLY;
            } else if (multiplier <= 1) {
                desired = InterpolationMode.SOURCE_ONLY;
            } else if (Math.abs(target) <= Float.MAX_VALUE && target > 0.0F) {
                // High load means either CPU or GPU at 95 percent or more; critical means 98 or
                // more.
                boolean loadHigh = cpuLoad >= 95 || gpuLoad >= 95;
                boolean loadCritical = cpuLoad >= 98 || gpuLoad >= 98;
                boolean lowSource;
                // Source is low when it falls under 82 percent of the rate implied by the
                // interval: at 16,666,667 ns the bar is 60 x 0.82 = 49.2, so a measured 45 fps
                // counts as low.
                if (sourceFps > 0) {
                    long sourceInterval = interval < 1000000L ? 1000000L : interval;
                    lowSource = sourceFps < 1E09F / sourceInterval * 0.82F;
                } else {
                    lowSource = false;
                }
                boolean nearPanel;
                // Near panel means synthesis should add at least 5 fps yet presentation barely
                // exceeds the source. Example: target 120, source 60, multiplier 2 gives min(120,
                // 120) = 120 >= 65, and presenting 62 fps counts as near panel while 110 does not.
                if (sourceFps > 0 && presentedFps > 0 && (displayedFps > 0 || currentMode == InterpolationMode.GPU_WARP)) {
                    int factor = multiplier < 1 ? 1 : multiplier;
                    if (!(Math.min(target, (float) sourceFps * factor) >= sourceFps + 5)) {
                        nearPanel = false;
                    } else {
                        nearPanel = presentedFps < sourceFps + 5 || Math.abs(presentedFps - sourceFps) <= 5;
                    }
                } else {
                    nearPanel = false;
                }
                // The cost sum is floored at 0 and compared with the interval: at 16,666,667 ns
                // the budget is 16.67 ms and the near-budget mark is 12,500,000 ns.
                long totalCost = captureCost + synthesisCost;
                if (totalCost < 0L) {
                    totalCost = 0L;
                }
                if (interval >= 1000000L) {
                    budget = interval;
                }
                boolean overBudget = totalCost > budget;
                boolean nearBudget = totalCost > budget * 3L / 4L;
                // Without AI available but with cost data, warp is used; critical load combined
                // with any low-source, near-panel or over-budget sign also forces warp.
                if (!aiAvailable && hasCost) {
                    desired = InterpolationMode.GPU_WARP;
                } else if (loadCritical && (lowSource || nearPanel || overBudget)) {
                    desired = InterpolationMode.GPU_WARP;
                } else if (!loadHigh && !overBudget && !lowSource) {
                    if (!nearBudget && !nearPanel) {
                        if (!aiAvailable) {
                            desired = InterpolationMode.GPU_WARP;
                        } else {
                            // With AI available, a current mode of ordinal 3 moves to GPU_WARP and
                            // every other current mode to FULL_AI.
                            int ordinal = currentMode.ordinal();
                            if (ordinal != 0 && ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        WhenUtils.noBranch();
                                        return;
                                    }
                                    desired = InterpolationMode.GPU_WARP;
                                } else {
                                    desired = InterpolationMode.FULL_AI;
                                }
                            } else {
                                desired = InterpolationMode.FULL_AI;
                            }
                        }
                    } else {
                        desired = InterpolationMode.GPU_WARP;
                    }
                } else {
                    desired = InterpolationMode.GPU_WARP;
                }
            } else {
                desired = InterpolationMode.GPU_WARP;
            }
            // returning to FULL_AI waits two seconds after leaving it
            InterpolationMode activeMode = this.synthesisMode;
            long holdSince = this.modeHoldSinceNanos;
            long nanoTime = System.nanoTime();
            ModeDecision decision;
            if (desired != InterpolationMode.FULL_AI) {
                decision = new ModeDecision(desired, 0L);
            } else if (activeMode == InterpolationMode.FULL_AI) {
                decision = new ModeDecision(InterpolationMode.FULL_AI, 0L);
            } else {
                // A hold of 0 starts the wait now, so the first such pair keeps the active mode
                // and records the start time; a negative elapsed time from clock skew counts as 0.
                long since = holdSince > 0L ? holdSince : nanoTime;
                long held = nanoTime - since;
                if (held < 0L) {
                    held = 0L;
                }
                if (held >= 2000000000L) {
                    decision = new ModeDecision(InterpolationMode.FULL_AI, 0L);
                } else {
                    decision = new ModeDecision(activeMode, since);
                }
            }
            // The hold time is stored before the mode is applied, so the next pair continues the
            // same wait.
            this.modeHoldSinceNanos = decision.since;
            InterpolationMode mode = decision.mode;
            setSynthesisMode(mode);
            int planMultiplier = plan.multiplier;
            // The preset comes from the plan's quality level rather than from the requested
            // multiplier.
            QualityPreset preset = presetFor(plan.qualityLevel);
            if (planMultiplier != this.activeMultiplier) {
                this.activeMultiplier = planMultiplier;
            }
            FrameGenDecision current;
            // When an experimental decision exists and says the overlay is not presenting, both
            // frames are released and nothing is queued.
            if (experimentalEnabled && (current = currentDecision) != null && !current.overlayPresentationActive) {
                previousFrame.release();
                latestFrame.release();
            } else {
                FrameGenRenderer statsTarget = this.renderer;
                // The renderer receives the latest interval mean and variance plus CPU and GPU
                // load clamped to 0..100 before the pair is queued.
                if (statsTarget != null) {
                    FrameIntervalStats intervals = this.intervalStats;
                    double mean = intervals.mean;
                    double variance = intervals.variance;
                    int cpu = cpuLoadPercent;
                    int gpu = gpuLoadPercent;
                    statsTarget.intervalMean = mean;
                    statsTarget.intervalVariance = variance;
                    statsTarget.cpuLoadPercent = RangeUtils.clamp(cpu, 0, 100);
                    statsTarget.gpuLoadPercent = RangeUtils.clamp(gpu, 0, 100);
                }
                FrameGenRenderer queueTarget = this.renderer;
                if (queueTarget != null) {
                    int qualityLevel = plan.qualityLevel;
                    float rate = plan.targetRate;
                    // Without a finite positive target rate, ordinals 0 to 2 fall back to GPU_WARP
                    // and ordinal 3 becomes SOURCE_ONLY.
                    if (!(Math.abs(rate) <= Float.MAX_VALUE) || !(rate > 0.0F)) {
                        int ordinal = mode.ordinal();
                        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                            if (ordinal != 3) {
                                WhenUtils.noBranch();
                                return;
                            }
                            mode = InterpolationMode.SOURCE_ONLY;
                        } else {
                            mode = InterpolationMode.GPU_WARP;
                        }
                    }
                    // The FramePair takes over the two frame references owned here; from now on
                    // only its release frees them.
                    FramePair framePair = new FramePair(previousFrame, latestFrame, preset, qualityLevel, rate, interval,
                            mode);
                    synchronized (queueTarget.pendingFrames) {
                        // Queue capacity follows AppearanceMapper's state: 2 pairs for ordinals 0
                        // and 1, 1 pair for ordinal 2. Older pairs are released and counted until
                        // the new one fits, so the newest pair always gets in.
                        int ordinal = AppearanceMapper.state.ordinal();
                        int capacity;
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            capacity = 1;
                        } else {
                            capacity = 2;
                        }
                        while (queueTarget.pendingFrames.size() >= capacity) {
                            ((FramePair) queueTarget.pendingFrames.removeFirst()).release();
                            queueTarget.callbacks.incrementLoads();
                        }
                        queueTarget.pendingFrames.addLast(framePair);
                        queueTarget.callbacks.setLimit(queueTarget.pendingFrames.size());
                    }
                    // The compare-and-set keeps at most one drain task pending on the render
                    // handler, however many pairs arrive meanwhile.
                    if (queueTarget.drainScheduled.compareAndSet(false, true)) {
                        queueTarget.surfaceView.renderHandler.post(new RendererDrainTask(queueTarget, (byte) 2));
                    }
                } else {
                    // With no renderer the pair has no consumer, so both references are dropped
                    // here.
                    previousFrame.release();
                    latestFrame.release();
                }
            }
        }
    }

    /**
     * Pipeline events are handed to the main handler, so callers on any thread can report without
     * touching UI state directly.
     */
    public final void postEvent(PipelineEvent event) {
        SwitchRunnable task = new SwitchRunnable(this, event, (byte) 5);
        mainHandler.post(task);
    }

    /**
     * Returns display 0's real size in pixels as a (width, height) pair, falling back to the
     * window manager's default display metrics when display 0 is missing or reports a zero
     * dimension.
     */
    public final Pair displaySize() {
        Display display = displayManager.getDisplay(0);
        if (display != null) {
            Point point = new Point();
            display.getRealSize(point);
            int x = point.x;
            if (x > 0 && point.y > 0) {
                return new Pair(x, point.y);
            }
        }
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return new Pair(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * True only while enabled and the session number still matches; start and stop both change the
     * number, so a task from before either returns false.
     */
    public final boolean isSessionActive(long session) {
        return enabled && session == sessionCounter.get();
    }

    /**
     * Every error is first posted as a pipeline event. Secure-content black frames switch the
     * renderer to passthrough and the mode to SOURCE_ONLY, then return without the recoverability
     * check. Any other unrecoverable error posts a controller task to the main handler;
     * recoverable ones only produce the event.
     */
    public final void onPipelineError(CaptureError error) {
        postEvent(new PipelineEvent(error.message, error, presetFor(multiplier), latencyTracker.currentLatency()));
        if (error.kind == CaptureErrorCode.CAPTURE_BLACK_FRAME_SECURE_CONTENT) {
            secureContentBlocked = true;
            FrameGenRenderer renderer = this.renderer;
            if (renderer != null) {
                renderer.setPassthrough(true);
            }
            setSynthesisMode(InterpolationMode.SOURCE_ONLY);
            return;
        }
        if (!error.recoverable) {
            ControllerTask task = new ControllerTask(this, (byte) 0);
            mainHandler.post(task);
        }
    }

    /**
     * Builds a stats snapshot and turns it into the overlay metric and a FrameGenRenderStats
     * report, both posted to the main handler. Without force a snapshot is taken at most once per
     * second and a skipped call returns early. In experimental mode it also advances the run state
     * (OFF, PROBING, ACTIVE, DEGRADED, BYPASS_COOLDOWN) kept in stateBox and stores the result in
     * currentDecision.
     */
    public final void publishRenderStats(boolean force) {
        PipelineStats stats = this.pipelineStats;
        PipelineSnapshot snapshot = null;
        // Everything read from PipelineStats is copied under its lock, so the snapshot is
        // consistent even while other threads record frames.
        synchronized (stats.lock) {
            long nanoTime = System.nanoTime();
            long last = stats.lastSnapshotNanos;
            // unforced snapshots are taken at most once per second
            if (force || last <= 0L || nanoTime - last >= 1000000000L) {
                // Each frame-time window is pruned relative to the same now before counting, so
                // the five counts cover the same span.
                SampleWindows.prune(stats.sourceFrameTimes, nanoTime);
                SampleWindows.prune(stats.capturedFrameTimes, nanoTime);
                SampleWindows.prune(stats.generatedFrameTimes, nanoTime);
                SampleWindows.prune(stats.displayedFrameTimes, nanoTime);
                SampleWindows.prune(stats.presentedFrameTimes, nanoTime);
                int sourceCount = SampleWindows.count(stats.sourceFrameTimes);
                int capturedCount = SampleWindows.count(stats.capturedFrameTimes);
                int displayedCount = SampleWindows.count(stats.displayedFrameTimes);
                int generatedCount = SampleWindows.count(stats.generatedFrameTimes);
                int presentedCount = SampleWindows.count(stats.presentedFrameTimes);
                snapshot = new PipelineSnapshot(sourceCount, capturedCount, displayedCount, presentedCount,
                        generatedCount, stats.captureDropCount, stats.staleFrameCount, stats.skippedFrameCount,
                        stats.synthesizedCount, stats.drawAttemptCount, stats.drawFailureCount, stats.reuseCount,
                        stats.timeoutCount, stats.queueDepth, stats.errorCount, stats.warningCount,
                        SampleWindows.summarize((Collection) SampleWindows.intervals(stats.presentedFrameTimes)),
                        SampleWindows.histogram(stats.presentedFrameTimes),
                        SampleWindows.summarize(stats.warpCosts));
                stats.lastSnapshotNanos = nanoTime;
            }
        }
        // A null snapshot means the once-per-second limit skipped this call.
        if (snapshot == null) {
            return;
        }
        FrameRatePlan plan = this.ratePlan;
        int presentedRaw = snapshot.presentedFps;
        float panelRate = plan.panelRate;
        // The panel rate is clamped to 30..480 and replaced by 60 when invalid; presented fps is
        // capped at its rounded value, so 130 presented on a 120 Hz panel reports 120, and
        // displayed fps is capped at presented fps.
        if (Math.abs(panelRate) <= Float.MAX_VALUE && !(panelRate <= 0.0F)) {
            if (panelRate < 30.0F) {
                panelRate = 30.0F;
            }
            if (panelRate > 480.0F) {
                panelRate = 480.0F;
            }
        } else {
            panelRate = 60.0F;
        }
        int panelFps = MathUtils.roundToInt(panelRate);
        int presentedFps = RangeUtils.clamp(presentedRaw, 0, panelFps < 1 ? 1 : panelFps);
        int displayedFps = snapshot.displayedFps;
        if (displayedFps > presentedFps) {
            displayedFps = presentedFps;
        }
        float sourceFps = snapshot.sourceFps;
        int multiplier = this.multiplier;
        // This refresh plan uses the snapshot's source fps, unlike ratePlan, which uses the
        // measured frame interval.
        RefreshPlan refreshPlan = RefreshPlanner.plan(sourceFps, maxRefreshRate, multiplier);
        FrameGenDecision decision;
        // The experimental decision is built only while experimentalEnabled is set; otherwise
        // decision stays null and later steps derive the run state from the plan and the
        // interpolation mode.
        if (experimentalEnabled) {
            float sourceRate = snapshot.sourceFps;
            if (sourceRate < 0.0F) {
                sourceRate = 0.0F;
            }
            float frameMs;
            // A source of 0 fps assumes a 16.67 ms frame.
            if (sourceRate > 0.0F) {
                frameMs = 1000.0F / sourceRate;
            } else {
                frameMs = 16.666666F;
            }
            float trackerLatency = this.latencyTracker.snapshot().average;
            StateBox box = stateBox;
            boolean enabledNow = this.enabled;
            boolean experimentalNow = experimentalEnabled;
            Locale locale = Locale.ROOT;
            String fingerprint = Build.FINGERPRINT.toLowerCase(locale);
            String model = Build.MODEL.toLowerCase(locale);
            String product = Build.PRODUCT.toLowerCase(locale);
            if (!StringsKt.contains(fingerprint, "generic", false)
                    && !StringsKt.contains(fingerprint, "emulator", false)
                    && !StringsKt.contains(model, "emulator", false)
                    && !StringsKt.contains(model, "android sdk built for x86", false)) {
                StringsKt.contains(product, "sdk", false);
            }
            RuntimeConfig.get();
            int modeMultiplier = this.multiplier;
            float maxRate = maxRefreshRate;
            CaptureBackend backend = captureBackend;
            // Eight measured intervals are needed before the load and queue checks apply; until
            // then the blocker is captureUnstable.
            boolean warmedUp = measuredIntervalCount >= 8;
            int synthesized = snapshot.synthesizedCount;
            int drawAttempts = snapshot.drawAttemptCount;
            int captureDrops = snapshot.captureDropCount;
            int queueDepth = snapshot.queueDepth;
            float snapshotLatency = snapshot.latencyStats.average;
            // The tracker latency budget is two source frames but never under 33 ms: at 60 fps it
            // is 33.33 ms, at 90 fps 22.2 would become 33.
            float latencyBudget = 2.0F * frameMs;
            if (latencyBudget < 33.0F) {
                latencyBudget = 33.0F;
            }
            int cpuLoad = cpuLoadPercent;
            int gpuLoad = gpuLoadPercent;
            long nanoTime = System.nanoTime();
            FrameGenStateHolder holder = (FrameGenStateHolder) box.value;
            // A disabled pipeline yields OFF, experimental capture yields the experimental mode,
            // anything else SAFE_BOOST.
            FrameGenMode mode = !enabledNow ? FrameGenMode.OFF
                    : experimentalNow ? FrameGenMode.EXPERIMENTAL_EXTERNAL_CAPTURE_FRAME_GEN : FrameGenMode.SAFE_BOOST;
            RefreshPlan modePlan = RefreshPlanner.plan(sourceRate, maxRate, modeMultiplier);
            // Outside experimental mode the holder is reset to OFF with no cooldown, and the
            // decision disables warp and blend with a reason taken from the mode's ordinal.
            if (mode != FrameGenMode.EXPERIMENTAL_EXTERNAL_CAPTURE_FRAME_GEN) {
                FrameGenRunState off = FrameGenRunState.OFF;
                holder.state = off;
                holder.cooldownUntilNanos = 0L;
                int ordinal = mode.ordinal();
                String reason;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    WhenUtils.noBranch();
                                    return;
                                }
                                reason = "off";
                            } else {
                                reason = "internalValidation";
                            }
                        } else {
                            reason = "controlledRenderer";
                        }
                    } else {
                        reason = "experimental";
                    }
                } else {
                    reason = "safeBoost";
                }
                decision = new FrameGenDecision(mode, off, false, false, false, CaptureBackend.IMAGE_READER_GPU_ONE_COPY,
                        WarpBackend.DISABLED, BlendBackend.DISABLED, true, modePlan.outputMultiplier,
                        modePlan.outputRate, modePlan.panelRate, modePlan.sourcePolicy, modePlan.outputPolicy,
                        QualityMode.PERFORMANCE_0_67, reason, modePlan);
            } else {
                // An UNAVAILABLE capture backend gives a BYPASS_COOLDOWN decision at full
                // resolution while the holder itself is set to OFF.
                CaptureBackend unavailable = CaptureBackend.UNAVAILABLE;
                boolean available = backend != unavailable;
                String reason;
                if (backend == unavailable) {
                    reason = "captureImportUnavailable";
                } else {
                    reason = null;
                }
                if (!available) {
                    holder.state = FrameGenRunState.OFF;
                    holder.cooldownUntilNanos = 0L;
                    decision = new FrameGenDecision(mode, FrameGenRunState.BYPASS_COOLDOWN, false, false, false,
                            backend, WarpBackend.DISABLED, BlendBackend.DISABLED, false, modePlan.outputMultiplier,
                            modePlan.outputRate, modePlan.panelRate, modePlan.sourcePolicy, modePlan.outputPolicy,
                            QualityMode.FULL_RES, reason, modePlan);
                } else {
                    // Eligibility is planned from the same inputs as modePlan; the panel rate
                    // falls back to 60 when the maximum refresh is invalid.
                    RefreshPlan eligibility = RefreshPlanner.plan(sourceRate, maxRate, modeMultiplier);
                    boolean eligible = eligibility.synthesisEligible;
                    float outputRate = eligibility.outputRate;
                    String planReason = eligibility.reason;
                    float panel = Math.abs(maxRate) <= Float.MAX_VALUE && maxRate > 0.0F ? maxRate : 60.0F;
                    SynthesisVerdict verdict;
                    // An ineligible plan puts the holder into BYPASS_COOLDOWN without setting a
                    // cooldown deadline.
                    if (!eligible) {
                        FrameGenRunState bypass = FrameGenRunState.BYPASS_COOLDOWN;
                        holder.state = bypass;
                        verdict = new SynthesisVerdict(bypass, false, false, false, false, false, outputRate, panel,
                                planReason);
                    } else {
                        FrameGenRunState previousState = (FrameGenRunState) holder.state;
                        FrameGenRunState bypass = FrameGenRunState.BYPASS_COOLDOWN;
                        // While in BYPASS_COOLDOWN before the deadline, the verdict stays in
                        // bypass with output at the panel rate and reason cooldown.
                        if (previousState == bypass && nanoTime < holder.cooldownUntilNanos) {
                            verdict = new SynthesisVerdict(bypass, false, false, false, false, false, panel, panel,
                                    "cooldown");
                        } else {
                            // Blocker ladder, first match wins: not warmed up, CPU 85 or more, GPU
                            // 95 or more, queue deeper than 3, more than 2 capture drops or
                            // snapshot latency above one frame, tracker latency over budget, then
                            // draw attempts with nothing synthesized. The initial
                            // synthesisBudgetExceeded survives only for the drops or latency case.
                            String blocker = "synthesisBudgetExceeded";
                            if (warmedUp) {
                                if (cpuLoad >= 85) {
                                    blocker = "cpuBudgetExceeded";
                                } else if (gpuLoad >= 95) {
                                    blocker = "gpuBudgetExceeded";
                                } else if (queueDepth <= 3) {
                                    // Example: warmed up, CPU 70, GPU 80, queue 2, 1 drop,
                                    // snapshot latency 10 ms against a 16.7 ms frame, tracker
                                    // latency 40 ms over a 33.3 ms budget, so the blocker is
                                    // latencyTooHigh and the state becomes DEGRADED.
                                    if (captureDrops <= 2 && (!(snapshotLatency > 0.0F) || !(frameMs > 0.0F)
                                            || !(snapshotLatency > frameMs))) {
                                        if (trackerLatency > 0.0F && latencyBudget > 0.0F
                                                && trackerLatency > latencyBudget) {
                                            blocker = "latencyTooHigh";
                                        } else if (previousState != FrameGenRunState.OFF && previousState != bypass
                                                && drawAttempts > 0 && synthesized == 0) {
                                            blocker = "drawPathFailed";
                                        } else {
                                            blocker = null;
                                        }
                                    }
                                } else {
                                    blocker = "captureUnstable";
                                }
                            } else {
                                blocker = "captureUnstable";
                            }
                            // A failed draw path puts the holder into BYPASS_COOLDOWN for three
                            // seconds, so the cooldown check above holds it there until nanoTime
                            // passes the deadline.
                            if (Intrinsics.areEqual(blocker, "drawPathFailed")) {
                                holder.state = bypass;
                                holder.cooldownUntilNanos = nanoTime + 3000000000L;
                                verdict = new SynthesisVerdict(bypass, false, false, false, false, false, panel, panel,
                                        blocker);
                            } else if (blocker != null) {
                                FrameGenRunState degraded = FrameGenRunState.DEGRADED;
                                holder.state = degraded;
                                verdict = new SynthesisVerdict(degraded, synthesized > 0, true, true, true, true,
                                        outputRate, panel, blocker);
                            } else {
                                // With no blocker the next state depends on the holder's ordinal:
                                // ordinals 1 to 3 become ACTIVE once frames were synthesized and
                                // PROBING otherwise, while ordinals 0 and 4 always go to PROBING.
                                int ordinal = ((FrameGenRunState) holder.state).ordinal();
                                FrameGenRunState next;
                                if (ordinal != 0) {
                                    if (ordinal == 1) {
                                        if (synthesized > 0) {
                                            next = FrameGenRunState.ACTIVE;
                                        } else {
                                            next = FrameGenRunState.PROBING;
                                        }
                                    } else if (ordinal == 2 || ordinal == 3) {
                                        if (synthesized > 0) {
                                            next = FrameGenRunState.ACTIVE;
                                        } else {
                                            next = FrameGenRunState.PROBING;
                                        }
                                    } else {
                                        if (ordinal != 4) {
                                            WhenUtils.noBranch();
                                            return;
                                        }
                                        next = FrameGenRunState.PROBING;
                                    }
                                } else {
                                    next = FrameGenRunState.PROBING;
                                }
                                holder.state = next;
                                boolean active = next == FrameGenRunState.ACTIVE;
                                verdict = new SynthesisVerdict(next, active, true, true, true, true, outputRate, panel,
                                        active ? "active" : "probing");
                            }
                        }
                    }
                    // PROBING, ACTIVE and DEGRADED count as running; synthesis needs a running
                    // state, a verdict that allows it and an eligible plan, and only then are GPU
                    // warp and blend enabled.
                    FrameGenRunState state = verdict.runState;
                    boolean running = state == FrameGenRunState.PROBING || state == FrameGenRunState.ACTIVE
                            || state == FrameGenRunState.DEGRADED;
                    // A running decision carries no reason, so the refresh plan's reason is used
                    // later instead.
                    boolean synthesize = running && verdict.synthesisAllowed && modePlan.synthesisEligible;
                    WarpBackend warp = synthesize ? WarpBackend.GPU_SHADER : WarpBackend.DISABLED;
                    BlendBackend blend = synthesize ? BlendBackend.GPU_BLEND : BlendBackend.DISABLED;
                    decision = new FrameGenDecision(mode, state, verdict.captureActive, synthesize,
                            verdict.overlayActive, backend, warp, blend, false, modePlan.outputMultiplier,
                            verdict.outputRate, verdict.panelRate, modePlan.sourcePolicy, modePlan.outputPolicy,
                            QualityMode.FULL_RES, running ? null : verdict.reason, modePlan);
                }
            }
            // The new decision is published before the renderer's passthrough is recomputed,
            // because isPassthrough reads currentDecision.
            FrameGenDecision previousDecision = currentDecision;
            currentDecision = decision;
            FrameGenRenderer renderer = this.renderer;
            if (renderer != null) {
                renderer.setPassthrough(isPassthrough());
            }
            if (previousDecision == null || previousDecision.runState != decision.runState) {
                FrameGenRunState state = decision.runState;
                String.format("%.1f", decision.outputRate);
                String.format("%.1f", decision.panelRate);
                CaptureBackend usedBackend = decision.captureBackend;
                WarpBackend warp = decision.warpBackend;
                Objects.toString(state);
                Objects.toString(usedBackend);
                Objects.toString(warp);
            }
            // These two contradictory combinations are only logged as errors; the decision is kept
            // as built.
            if (decision.mode == FrameGenMode.SAFE_BOOST && decision.synthesisActive) {
                Log.e("FrameGenController", "InvalidFrameGenState mode=SAFE_BOOST but synthesisActive=true");
            }
            if (decision.runState == FrameGenRunState.BYPASS_COOLDOWN && decision.overlayPresentationActive) {
                Log.e("FrameGenController",
                        "InvalidFrameGenState runState=BYPASS_COOLDOWN but overlayPresentationActive=true");
            }
        } else {
            decision = null;
        }
        // Without a decision the run state follows the plan and mode: a supported and enabled plan
        // maps ordinal 0 to ACTIVE, 1 and 2 to DEGRADED and 3 to BYPASS_COOLDOWN, and anything
        // else is BYPASS_COOLDOWN.
        FrameGenRunState runState;
        if (decision != null) {
            runState = decision.runState;
        } else {
            InterpolationMode mode = this.synthesisMode;
            if (plan.supported && plan.enabled) {
                int ordinal = mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        if (ordinal != 3) {
                            WhenUtils.noBranch();
                            return;
                        }
                        runState = FrameGenRunState.BYPASS_COOLDOWN;
                    } else {
                        runState = FrameGenRunState.DEGRADED;
                    }
                } else {
                    runState = FrameGenRunState.ACTIVE;
                }
            } else {
                runState = FrameGenRunState.BYPASS_COOLDOWN;
            }
        }
        boolean experimental = experimentalEnabled;
        FrameGenMode mode;
        if (decision != null) {
            mode = decision.mode;
        } else {
            mode = FrameGenMode.SAFE_BOOST;
        }
        int generated = snapshot.generatedFps;
        int source = snapshot.sourceFps;
        int synthesized = snapshot.synthesizedCount;
        String reason;
        // The decision's reason wins when present; otherwise the refresh plan supplies one.
        if (decision == null || (reason = decision.reason) == null) {
            reason = refreshPlan.reason;
        }
        FrameGenStatus off = FrameGenStatus.OFF;
        FrameGenStatus probing = FrameGenStatus.PROBING;
        FrameGenStatus active = FrameGenStatus.ACTIVE;
        FrameGenStatus nativeStatus = FrameGenStatus.NATIVE;
        float planPanel = refreshPlan.panelRate;
        // The refresh plan's panel rate, rounded and at least 1, caps the reported rates, with 60
        // when the rate is invalid.
        int panelCap;
        if (Math.abs(planPanel) <= Float.MAX_VALUE && planPanel > 0.0F) {
            panelCap = MathUtils.roundToInt(planPanel);
            if (panelCap < 1) {
                panelCap = 1;
            }
        } else {
            panelCap = 60;
        }
        // Output fps is capped at the panel, displayed fps at output, and the target is the
        // rounded plan output rate within the same cap.
        int outputFps = RangeUtils.clamp(presentedFps, 0, panelCap);
        int shownFps = RangeUtils.clamp(displayedFps, 0, outputFps);
        int targetFps = RangeUtils.clamp(MathUtils.roundToInt(refreshPlan.outputRate), 0, panelCap);
        if (source < 0) {
            source = 0;
        }
        int sourceCap;
        if (Math.abs(planPanel) <= Float.MAX_VALUE && planPanel > 0.0F) {
            sourceCap = MathUtils.roundToInt(planPanel);
            if (sourceCap < 1) {
                sourceCap = 1;
            }
        } else {
            sourceCap = 60;
        }
        int cappedOutput = RangeUtils.clamp(outputFps, 0, sourceCap);
        int sourceCount;
        if (source < 0) {
            sourceCount = 0;
        } else {
            sourceCount = source;
        }
        OutputState outputState;
        // A source already at the panel's native rate reports NATIVE, with an output rate only
        // when frames were synthesized.
        if (refreshPlan.sourcePolicy == FrameSourcePolicy.SOURCE_AT_PANEL_NATIVE) {
            int nativeFps = synthesized <= 0 || cappedOutput <= 0 ? 0 : cappedOutput;
            outputState = new OutputState(nativeStatus, nativeFps, sourceCount);
        } else {
            // Otherwise the status follows the mode ordinal: 0 is SAFE, 3 and 4 are OFF, and 1 and
            // 2 look at the run state ordinal, giving EXPERIMENTAL for 0, PROBING for 1, ACTIVE
            // with output for 2 and 3 when frames exist and PROBING without, and BYPASS for 4.
            int ordinal = mode.ordinal();
            OutputStatusResult result;
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            WhenUtils.noBranch();
                            return;
                        }
                        result = new OutputStatusResult(off, 0);
                    } else {
                        result = new OutputStatusResult(off, 0);
                    }
                } else {
                    int stateOrdinal = runState.ordinal();
                    if (stateOrdinal != 0) {
                        if (stateOrdinal != 1) {
                            if (stateOrdinal != 2 && stateOrdinal != 3) {
                                if (stateOrdinal != 4) {
                                    WhenUtils.noBranch();
                                    return;
                                }
                                result = new OutputStatusResult(FrameGenStatus.BYPASS, 0);
                            } else if (synthesized > 0 && cappedOutput > 0) {
                                result = new OutputStatusResult(active, cappedOutput);
                            } else {
                                result = new OutputStatusResult(probing, 0);
                            }
                        } else {
                            result = new OutputStatusResult(probing, 0);
                        }
                    } else {
                        result = new OutputStatusResult(FrameGenStatus.EXPERIMENTAL, 0);
                    }
                }
            } else {
                result = new OutputStatusResult(FrameGenStatus.SAFE, 0);
            }
            outputState = new OutputState(result.status, RangeUtils.clamp(result.fps, 0, sourceCap), sourceCount);
        }
        FrameGenStatus status = outputState.status;
        // An output rate is shown only when frames were synthesized and the status is ACTIVE or
        // NATIVE.
        boolean showOutput = synthesized > 0 && (status == active || status == nativeStatus);
        // The total is source plus generated fps, with negative generated counted as 0: 60 source
        // and 55 generated show as 115.
        int total = source + (generated < 0 ? 0 : generated);
        Integer totalFps = showOutput && total > 0 ? Integer.valueOf(total) : null;
        // Label text: empty when experimental mode is off, Probing while probing, the total when
        // active or native, Native when native without a total, and "--" for every other case.
        String text = "--";
        if (!experimental) {
            text = "";
        } else if (status == probing) {
            text = "Probing";
        } else if (status == active) {
            if (totalFps != null) {
                text = totalFps.toString();
            }
        } else if (status == nativeStatus) {
            if (totalFps != null) {
                text = totalFps.toString();
            } else {
                text = "Native";
            }
        }
        Integer outputValue = showOutput && outputFps > 0 ? Integer.valueOf(outputFps) : null;
        Integer sourceValue = source > 0 ? Integer.valueOf(source) : null;
        Integer shownValue = shownFps > 0 ? Integer.valueOf(shownFps) : null;
        Integer targetValue = targetFps > 0 ? Integer.valueOf(targetFps) : null;
        // Outside the experimental path, or for probing, active and native status, the reason is
        // replaced by a fixed tag for that case; other statuses keep the earlier reason.
        if (!experimental) {
            reason = "userDisabled";
        } else if (status == probing) {
            reason = "awaitingCompletedFrames";
        } else if (status == active) {
            reason = "actualOutput";
        } else if (status == nativeStatus) {
            reason = "sourceAtPanel";
        }
        PublicFrameGenMetric overlayState = new PublicFrameGenMetric(experimental, text, outputValue, sourceValue, shownValue,
                totalFps, targetValue, status, reason);
        Object shownOutput = outputValue == null ? "--" : outputValue;
        Object shownSource = sourceValue == null ? "--" : sourceValue;
        Object shownDisplayed = shownValue == null ? "--" : shownValue;
        Object shownTarget = targetValue == null ? "--" : targetValue;
        shownOutput.toString();
        shownSource.toString();
        shownDisplayed.toString();
        shownTarget.toString();
        Objects.toString(status);
        // The overlay metric goes to the main handler.
        this.mainHandler.post(new SwitchRunnable(this, overlayState, (byte) 3));
        // Multiplier label: probing while PROBING; for a supported, enabled plan outside bypass,
        // ACTIVE or DEGRADED shows the multiplier such as 2x and other states show off; otherwise
        // the near-panel reason shows x1 / smoothing-only and anything else off.
        String multiplierLabel = runState == FrameGenRunState.PROBING ? "probing"
                : plan.supported && plan.enabled && runState != FrameGenRunState.BYPASS_COOLDOWN
                ? runState != FrameGenRunState.ACTIVE && runState != FrameGenRunState.DEGRADED ? "off"
                : plan.multiplier + "x"
                : plan.reason.equals("source capture FPS is near panel maximum") ? "x1 / smoothing-only" : "off";
        TimingStats latency = this.latencyTracker.snapshot();
        StageTimings timings = this.pipelineStats.stageTimings;
        LinkedHashMap stageMap;
        // Each AI stage owns two consecutive timing slots; the second is reported only when it has
        // samples, and null otherwise.
        synchronized (timings) {
            List stages = AiStage.VALUES;
            int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(stages, 10));
            stageMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object entry : stages) {
                int index = ((AiStage) entry).ordinal() * 2;
                int nextIndex = index + 1;
                stageMap.put(entry, new StageTiming(timings.sampleAt(index),
                        ((int[]) timings.counts)[nextIndex] == 0 ? null : timings.sampleAt(nextIndex)));
            }
        }
        String computeStatusText = computeStatus.status;
        ComputeBackend primary = computeStatus.primaryBackend;
        String primaryName = primary != null ? primary.name() : null;
        String backendName = captureBackend.name();
        String computeName = this.computeBackendName;
        float tuningScale = this.captureTuning.captureScale;
        float tuningBias = this.captureTuning.motionScale;
        float tuningWeight = this.captureTuning.synthesisScale;
        int tuningLevel = this.captureTuning.aiCadence.interval;
        int statusCode = this.captureStatusCode;
        int cpuLoad = cpuLoadPercent;
        int gpuLoad = gpuLoadPercent;
        String probe = this.probeResult;
        ThroughputMeter meter = this.pipelineStats.throughput;
        int requestedMultiplier = plan.requestedMultiplier;
        float displayRate = displayRefreshRate;
        TemporalFpsStats throughput;
        // Throughput rates count events in a window from windowStartNanos to now, clamped to 1
        // ns..1 s and scaled to per second: 15 source events in 250 ms give 60 per second. The
        // expected rate is source times the requested multiplier clamped to 1..4.
        synchronized (meter) {
            long now = ((Number) ((NanoClock) meter.clock).invoke()).longValue();
            long window = RangeUtils.clampLong(now - meter.windowStartNanos, 1L, 1000000000L);
            long since = now - window;
            double perSecond = 1E09 / window;
            double sourceRate = ((EventCounter) meter.sourceCounter).countSince(since) * perSecond;
            double warpRate = ((EventCounter) meter.warpCounter).countSince(since) * perSecond;
            double aiRate = ((EventCounter) meter.aiCounter).countSince(since) * perSecond;
            int factor = RangeUtils.clamp(requestedMultiplier, 1, 4);
            double expectedRate = sourceRate * factor;
            double generatedRate = warpRate + aiRate;
            double presentRate = ((EventCounter) meter.presentCounter).countSince(since) * perSecond;
            float validDisplayRate = Math.abs(displayRate) <= Float.MAX_VALUE && displayRate > 0.0F ? displayRate : 0.0F;
            throughput = new TemporalFpsStats(sourceRate, factor, expectedRate, generatedRate, aiRate, presentRate,
                    validDisplayRate);
        }
        // The report bundles the snapshot, plan, mode path, latency, stage timings, throughput,
        // compute and tuning state with the clamped rates computed above.
        FrameGenRenderStats report = new FrameGenRenderStats(snapshot.sourceFps, snapshot.capturedFps, displayedFps, presentedFps,
                plan.requestedMultiplier, plan.multiplier, multiplierLabel, plan.targetRate, plan.panelRate,
                this.preferredRefreshRate, plan.smoothing, synthesisPathFor(plan, this.synthesisMode),
                snapshot.generatedFps, snapshot.captureDropCount, snapshot.intervalStats, snapshot.intervalHistogram,
                latency, snapshot.latencyStats, snapshot.queueDepth, snapshot.staleFrameCount,
                snapshot.skippedFrameCount, throughput, stageMap, computeStatusText, primaryName, backendName,
                computeName, tuningScale, tuningBias, tuningWeight, tuningLevel, statusCode, cpuLoad, gpuLoad, probe,
                -272629744, 1023);
        FrameGenRuntimeMode path = report.runtimeMode;
        String.format("%.1f", report.targetPresentedHz);
        String.format("%.1f", report.selectedDisplayRefreshHz);
        String.format("%.1f", report.panelMaxRefreshHz);
        String.format("%.2f", report.captureToPresentLatencyStats.average);
        String.format("%.2f", report.synthesisTimeStats.average);
        String.format("%.2f", report.presentIntervalStats.average);
        Objects.toString(path);
        // Full stats are dumped only when debug logging is enabled for this tag.
        if (Log.isLoggable("FrameGenController", Log.DEBUG)) {
            AppHelper.logStats(report);
        }
        if (decision != null) {
            FrameGenMode decisionMode = decision.mode;
            FrameGenRunState decisionState = decision.runState;
            CaptureBackend decisionBackend = decision.captureBackend;
            WarpBackend warp = decision.warpBackend;
            BlendBackend blend = decision.blendBackend;
            String.format("%.1f", refreshPlan.sourceRate);
            String.format("%.1f", refreshPlan.panelRate);
            String.format("%.1f", decision.outputRate);
            String.format("%.1f", decision.panelRate);
            FrameSourcePolicy sourcePolicy = decision.sourcePolicy;
            OutputPolicy outputPolicy = decision.outputPolicy;
            QualityMode tier = decision.resolutionTier;
            FrameGenIssue issue = FrameGenIssue.NONE;
            Objects.toString(decisionMode);
            Objects.toString(decisionState);
            Objects.toString(decisionBackend);
            Objects.toString(warp);
            Objects.toString(blend);
            Objects.toString(sourcePolicy);
            Objects.toString(outputPolicy);
            Objects.toString(tier);
            issue.toString();
        } else {
            String.format("%.1f", refreshPlan.sourceRate);
            String.format("%.1f", refreshPlan.panelRate);
            String.format("%.1f", refreshPlan.outputRate);
            FrameSourcePolicy sourcePolicy = refreshPlan.sourcePolicy;
            OutputPolicy outputPolicy = refreshPlan.outputPolicy;
            runState.toString();
            Objects.toString(sourcePolicy);
            Objects.toString(outputPolicy);
        }
        // The report goes to the report bus on this thread and to the main handler.
        ReportBus.publish(report);
        this.mainHandler.post(new SwitchRunnable(this, report, (byte) 4));
    }

    /**
     * Applies new capture settings without a full restart when a capture node and renderer already
     * exist. Buffered frames, queued pairs and stats are dropped and the rate state reset before
     * the node is reconfigured, so the plan falls back to the display refresh until new intervals
     * are measured. Without both objects it falls back to restart.
     */
    public final void reconfigure(String reason) {
        if (!enabled) {
            return;
        }
        QualityPreset preset = presetFor(multiplier);
        ProjectionCaptureNode node = this.captureNode;
        FrameGenRenderer renderer = this.renderer;
        if (node != null && renderer != null) {
            Pair screen = displaySize();
            Pair captureSize = captureSizeFor(((Number) screen.getFirst()).intValue(), ((Number) screen.getSecond()).intValue(),
                    preset);
            frameBuffer.clear();
            renderer.flushQueue();
            resetStats();
            lastSourceFrameNanos = 0L;
            measuredIntervalCount = 0;
            frameIntervalNanos = defaultFrameIntervalNanos();
            ratePlan = computeRatePlan();
            targetRate = ratePlan.targetRate;
            this.synthesisMode = InterpolationMode.FULL_AI;
            modeHoldSinceNanos = 0L;
            AppearanceMapper.aiMode = this.synthesisMode;
            AppearanceMapper.updateState();
            int width = ((Number) captureSize.getFirst()).intValue();
            int height = ((Number) captureSize.getSecond()).intValue();
            int densityDpi = service.getResources().getDisplayMetrics().densityDpi;
            // When the node declines, an event is posted and screenSize, the rate plan push and
            // the overlay stay as they were.
            if (!node.reconfigure(ratePlan.targetRate, width, height, densityDpi)) {
                postEvent(new PipelineEvent("Pipeline reconfigure skipped: ".concat(reason), null, preset,
                        latencyTracker.currentLatency(), 2));
                return;
            }
            // screenSize is recorded only after a successful reconfigure, then applyRatePlan
            // pushes the new plan to the renderer, node and overlay.
            screenSize = screen;
            postEvent(new PipelineEvent("Pipeline reconfigured: ".concat(reason), null, preset,
                    latencyTracker.currentLatency(), 2));
            applyRatePlan();
            return;
        }
        restart(reason);
    }

    /**
     * Keeps exactly one monitor coroutine while the pipeline is enabled, monitoring is on and at
     * least one of CPU, GPU or FPS stats is requested. An active job is left alone, so repeated
     * calls do not stack jobs; in every other case the job is cancelled and cleared.
     */
    public final void updateMonitorJob() {
        if (enabled && monitorEnabled && (cpuStatsRequested || gpuStatsRequested || fpsStatsRequested)) {
            Job job = monitorJob;
            if (job != null && job.isActive()) {
                return;
            }
            monitorJob = CoroutineLauncher.launch(scope, null, null, new ControllerCoroutine(this, null, (byte) 0), 3);
            return;
        }
        Job job = monitorJob;
        if (job != null) {
            job.cancel(null);
        }
        monitorJob = null;
    }

    /**
     * Clears every statistic this class keeps: stage timings, throughput, frame-time windows,
     * counters, interval samples, cost estimates and latency samples, each under its own lock. An
     * empty report is then posted, so observers see zeros until real data arrives.
     */
    public final void resetStats() {
        PipelineStats stats = this.pipelineStats;
        StageTimings timings = stats.stageTimings;
        synchronized (timings) {
            int[] counts = (int[]) timings.counts;
            Arrays.fill(counts, 0, counts.length, 0);
            int[] totals = (int[]) timings.totals;
            Arrays.fill(totals, 0, totals.length, 0);
        }
        synchronized (stats.lock) {
            stats.throughput.reset();
            // A zero snapshot time makes the next publishRenderStats call take a snapshot even
            // without force.
            stats.lastSnapshotNanos = 0L;
            stats.sourceFrameTimes.clear();
            stats.capturedFrameTimes.clear();
            stats.generatedFrameTimes.clear();
            stats.displayedFrameTimes.clear();
            stats.presentedFrameTimes.clear();
            stats.warpCosts.clear();
            stats.captureDropCount = 0;
            stats.staleFrameCount = 0;
            stats.skippedFrameCount = 0;
            stats.synthesizedCount = 0;
            stats.drawAttemptCount = 0;
            stats.drawFailureCount = 0;
            stats.reuseCount = 0;
            stats.timeoutCount = 0;
            stats.errorCount = 0;
            stats.warningCount = 0;
            stats.queueDepth = 0;
            // Long.MIN_VALUE marks that no frame of each kind has been seen since the reset.
            stats.lastSourceNanos = Long.MIN_VALUE;
            stats.lastCaptureNanos = Long.MIN_VALUE;
            stats.lastGeneratedNanos = Long.MIN_VALUE;
            stats.lastPresentedNanos = Long.MIN_VALUE;
        }
        FrameIntervalStats intervals = this.intervalStats;
        long[] samples = intervals.samples;
        Arrays.fill(samples, 0, samples.length, 0L);
        intervals.index = 0;
        intervals.count = 0;
        intervals.lastTimestamp = 0L;
        intervals.mean = 0.0;
        intervals.variance = 0.0;
        measuredIntervalCount = 0;
        captureCostNanos = 0L;
        synthesisCostNanos = 0L;
        LatencyTracker tracker = this.latencyTracker;
        synchronized (tracker) {
            tracker.samples.clear();
        }
        FrameGenRenderStats emptyReport = new FrameGenRenderStats(0, 0, 0, 0, 0, 0, null, 0.0F, 0.0F, 0.0F, false, null, 0, 0,
                null, null, null, null, 0, 0, 0, null, null, null, null, null, null, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0,
                null, -14, 16777215);
        this.mainHandler.post(new SwitchRunnable(this, emptyReport, (byte) 4));
    }

    /**
     * Picks the display mode for a requested rate. The request is clamped to the panel maximum,
     * modes above that maximum plus 0.5 Hz are dropped, and the current resolution is preferred
     * when any mode has it. The lowest mode covering the request wins, ties going to the rate
     * closest to the current refresh; if none covers it the highest remaining mode is used.
     * Example: modes 60, 90 and 120 and a request of 80 pick 90, while a request of 130 is clamped
     * to 120.
     */
    public final DisplayModeChoice selectDisplayMode(float requested) {
        int currentMode = currentModeId;
        float refresh = displayRefreshRate;
        float max = maxRefreshRate;
        int modeId = 0;
        Display display = displayManager.getDisplay(0);
        Object modes;
        if (display == null) {
            modes = EmptyList.INSTANCE;
        } else {
            Display.Mode[] supportedModes = display.getSupportedModes();
            ArrayList list = new ArrayList<>(supportedModes.length);
            for (Display.Mode mode : supportedModes) {
                int id = mode.getModeId();
                float refreshRate = mode.getRefreshRate();
                int physicalWidth = mode.getPhysicalWidth();
                int physicalHeight = mode.getPhysicalHeight();
                list.add(new DisplayModeInfo(refreshRate, id, physicalWidth, physicalHeight));
            }
            modes = list;
        }
        // The current refresh, or 60 when invalid, is the fallback; the ceiling is the panel
        // maximum but never below that fallback.
        float fallback = FrameRatePlanner.validOr(refresh, 60.0F);
        float ceiling = FrameRatePlanner.validOr(max, fallback);
        if (ceiling < fallback) {
            ceiling = fallback;
        }
        float wanted = FrameRatePlanner.validOr(requested, fallback);
        if (wanted > ceiling) {
            wanted = ceiling;
        }
        Iterable iterable = (Iterable) modes;
        DisplayModeInfo chosen = null;
        for (Object candidate : iterable) {
            // The current mode is located by id first; it supplies the resolution preference and
            // is the result when no mode qualifies.
            if (((DisplayModeInfo) candidate).modeId == currentMode) {
                chosen = (DisplayModeInfo) candidate;
                break;
            }
        }
        ArrayList normalized = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (DisplayModeInfo info : (Iterable<DisplayModeInfo>) iterable) {
            float rate = info.refreshRate;
            // Mode rates are clamped to 30..480 and invalid ones replaced by the fallback, so the
            // returned refresh rate is the clamped value.
            if (Math.abs(rate) <= Float.MAX_VALUE && !(rate <= 0.0F)) {
                if (rate < 30.0F) {
                    rate = 30.0F;
                }
                if (rate > 480.0F) {
                    rate = 480.0F;
                }
            } else {
                rate = fallback;
            }
            normalized.add(new DisplayModeInfo(rate, info.modeId, info.width, info.height));
        }
        ArrayList candidates = new ArrayList<>();
        for (Object candidate : normalized) {
            // The 0.5 Hz slack lets a 120.01 Hz mode pass a 120 Hz ceiling and a 59.94 Hz mode
            // satisfy a 60 Hz request.
            if (((DisplayModeInfo) candidate).refreshRate <= 0.5F + ceiling) {
                candidates.add(candidate);
            }
        }
        if (chosen != null) {
            int height = chosen.height;
            int width = chosen.width;
            // prefer modes with the current resolution
            if (width > 0 && height > 0) {
                ArrayList sameSize = new ArrayList<>();
                for (Object candidate : candidates) {
                    DisplayModeInfo info = (DisplayModeInfo) candidate;
                    if (info.width == width && info.height == height) {
                        sameSize.add(candidate);
                    }
                }
                if (!sameSize.isEmpty()) {
                    candidates = sameSize;
                }
            }
        }
        ArrayList sufficient = new ArrayList<>();
        for (Object candidate : candidates) {
            if (((DisplayModeInfo) candidate).refreshRate + 0.5F >= wanted) {
                sufficient.add(candidate);
            }
        }
        // lowest sufficient rate, ties broken by distance to the current rate
        Iterator iterator = sufficient.iterator();
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                DisplayModeInfo bestInfo = (DisplayModeInfo) best;
                Float bestRate = bestInfo.refreshRate;
                DisplayModeInfo nextInfo = (DisplayModeInfo) next;
                int comparison = ComparisonsKt.compareValues(bestRate, nextInfo.refreshRate);
                if (comparison == 0) {
                    comparison = ComparisonsKt.compareValues(Math.abs(bestInfo.refreshRate - fallback),
                            Math.abs(nextInfo.refreshRate - fallback));
                }
                if (comparison > 0) {
                    best = next;
                }
            }
        }
        DisplayModeInfo bestMode = (DisplayModeInfo) best;
        // No mode covered the request, so the highest candidate is taken; with no candidates the
        // current mode stays chosen.
        if (bestMode == null) {
            Iterator highestIterator = candidates.iterator();
            Object highest;
            if (!highestIterator.hasNext()) {
                highest = null;
            } else {
                highest = highestIterator.next();
                if (highestIterator.hasNext()) {
                    float highestRate = ((DisplayModeInfo) highest).refreshRate;
                    do {
                        Object next = highestIterator.next();
                        float nextRate = ((DisplayModeInfo) next).refreshRate;
                        if (Float.compare(highestRate, nextRate) < 0) {
                            highest = next;
                            highestRate = nextRate;
                        }
                    } while (highestIterator.hasNext());
                }
            }
            DisplayModeInfo highestMode = (DisplayModeInfo) highest;
            if (highestMode != null) {
                chosen = highestMode;
            }
        } else {
            chosen = bestMode;
        }
        if (chosen != null) {
            fallback = FrameRatePlanner.validOr(chosen.refreshRate, fallback);
        }
        // The mode id is the chosen mode's, else the current id when positive, else 0.
        if (chosen != null) {
            modeId = chosen.modeId;
        } else if (currentMode > 0) {
            modeId = currentMode;
        }
        return new DisplayModeChoice(wanted, fallback, modeId);
    }

    /**
     * Does nothing while disabled; otherwise stops, starts again and posts an event naming the
     * reason.
     */
    public final void restart(String reason) {
        if (!enabled) {
            return;
        }
        stop();
        start();
        postEvent(new PipelineEvent("Pipeline restarted: ".concat(reason), null, presetFor(multiplier),
                latencyTracker.currentLatency(), 2));
    }

    /**
     * Posts one FrameTask for the given session to the pipeline handler. The compare-and-set keeps
     * a second task from being queued while the flag is set; calls before the pipeline thread
     * exists are dropped.
     */
    public final void scheduleTick(long session) {
        Handler handler = pipelineHandler;
        if (handler == null || !tickScheduled.compareAndSet(false, true)) {
            return;
        }
        handler.post(new FrameTask(this, session, (byte) 1));
    }

    /**
     * Only a real change acts: enabling starts the pipeline, disabling stops it and forces a
     * report so the stopped state is published at once.
     */
    public final void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        if (enabled) {
            start();
            return;
        }
        stop();
        publishRenderStats(true);
    }

    /**
     * Turning experimental mode off resets the run state holder to OFF, drops the current decision
     * and recomputes passthrough, which then depends only on secure-content blocking. Turning it
     * on changes nothing else here; the next publishRenderStats builds a decision.
     */
    public final void setExperimentalEnabled(boolean experimental) {
        if (experimentalEnabled == experimental) {
            return;
        }
        experimentalEnabled = experimental;
        if (!experimental) {
            FrameGenStateHolder holder = (FrameGenStateHolder) stateBox.value;
            holder.state = FrameGenRunState.OFF;
            holder.cooldownUntilNanos = 0L;
            currentDecision = null;
            FrameGenRenderer renderer = this.renderer;
            if (renderer != null) {
                renderer.setPassthrough(isPassthrough());
            }
        }
        String.format("%.1f", maxRefreshRate);
        (experimental ? FrameGenMode.EXPERIMENTAL_EXTERNAL_CAPTURE_FRAME_GEN : FrameGenMode.SAFE_BOOST).toString();
    }

    /**
     * Passthrough holds when secure content is blocked, or in experimental mode when the current
     * decision exists and says the overlay is not presenting; a null decision never causes
     * passthrough.
     */
    public final boolean isPassthrough() {
        boolean blocked = this.secureContentBlocked;
        boolean experimental = experimentalEnabled;
        FrameGenDecision decision = currentDecision;
        Boolean presenting = decision != null ? Boolean.valueOf(decision.overlayPresentationActive) : null;
        return blocked || experimental && Intrinsics.areEqual(presenting, Boolean.FALSE);
    }

    /**
     * Starts a session. It needs overlay permission and an attached projection; if either is
     * missing, or the renderer cannot be created, it posts an event, clears enabled and returns.
     * Otherwise it takes a new session number, resets rate and mode state, builds the renderer and
     * overlay window if absent, creates the pipeline thread and capture node as needed, starts
     * capture, then applies the plan, resets stats and schedules the stats task, jobs and first
     * tick.
     */
    public final void start() {
        CaptureErrorCode captureFailed = CaptureErrorCode.CAPTURE_INITIALIZATION_FAILED;
        CaptureErrorCode glFailed = CaptureErrorCode.GL_CONTEXT_INIT_FAILED;
        if (!Settings.canDrawOverlays(this.service)) {
            postEvent(new PipelineEvent("Overlay permission missing.",
                    new CaptureError(CaptureErrorCode.OVERLAY_PERMISSION_MISSING,
                            "Draw over other apps permission is required.", true), null, 0.0F, 12));
            this.enabled = false;
            return;
        }
        MediaProjection projection = this.mediaProjection;
        if (projection == null) {
            postEvent(new PipelineEvent("MediaProjection is not attached.",
                    new CaptureError(CaptureErrorCode.MEDIA_PROJECTION_MISSING, "No active MediaProjection session.",
                            true), null, 0.0F, 12));
            this.enabled = false;
            return;
        }
        // The new session number is taken before any session-bound callback is built, so renderer
        // and capture callbacks carry it.
        long session = sessionCounter.incrementAndGet();
        lastSourceFrameNanos = 0L;
        measuredIntervalCount = 0;
        frameIntervalNanos = defaultFrameIntervalNanos();
        ratePlan = computeRatePlan();
        targetRate = ratePlan.targetRate;
        this.synthesisMode = InterpolationMode.FULL_AI;
        modeHoldSinceNanos = 0L;
        AppearanceMapper.aiMode = this.synthesisMode;
        AppearanceMapper.updateState();
        // An existing renderer is reused as is; the overlay and renderer run state are set up only
        // when a new one is created here.
        if (this.renderer == null) {
            Object created;
            try {
                created = new FrameGenRenderer(this.service,
                        new RefillParams(new BooleanProvider(this, session), pipelineStats, latencyTracker,
                        new StatsFunctionReference(0, this, MemoryMonitor.class, "publishRenderStats",
                                "publishRenderStats(Z)V", 0, (byte) 0),
                        new ConfigSetter(this, (byte) 0), new ControllerAction(this, (byte) 5),
                        new ConfigSetter(this, (byte) 1),
                        new ActionDispatcher(1, this, MemoryMonitor.class, "onCaptureBlockedChanged",
                                "onCaptureBlockedChanged(Z)V", 0, (byte) 18),
                        new ConfigSetter(this, (byte) 2), new StateUpdater(this, session),
                        new ConfigSetter(this, (byte) 3),
                        new ActionDispatcher(1, this, MemoryMonitor.class, "onPipelineError",
                                "onPipelineError(Lcom/torlelio/superapp/features/gamebooster/extensions/framegen/FrameGenError;)V",
                                0, (byte) 17)));
            } catch (Throwable e) {
                // A construction failure is kept as a failure result so the check below can report
                // it with the exception's message.
                created = new FailureResult(e);
            }
            Throwable failure = ResultUtils.exceptionOrNull(created);
            if (failure != null) {
                String message = failure.getMessage();
                onPipelineError(new CaptureError(glFailed,
                        message == null ? "Frame generation surface init failed." : message, false));
                created = null;
            }
            FrameGenRenderer renderer = (FrameGenRenderer) created;
            this.renderer = renderer;
            // A missing renderer ends the start with enabled cleared, after onPipelineError has
            // already posted the unrecoverable error.
            if (renderer == null) {
                this.enabled = false;
                return;
            }
            renderer.debugOverlay = this.debugOverlay;
            OverlayWindow overlay = this.overlayWindow;
            Pair size = displaySize();
            GameModeService context = (GameModeService) overlay.context;
            GlRenderSurface surfaceView = renderer.surfaceView;
            FrameLayout existing = (FrameLayout) overlay.container;
            // Any container left over from an earlier overlay is removed first and the overlay's
            // references cleared, so only one overlay window stays attached.
            if (existing != null) {
                try {
                    ((WindowManager) overlay.windowManager).removeViewImmediate(existing);
                } catch (Throwable ignored) {
                    // view may already be detached
                }
                overlay.fpsLabel = null;
                overlay.container = null;
                overlay.layoutParams = null;
            }
            int width = ((Number) size.getFirst()).intValue();
            int height = ((Number) size.getSecond()).intValue();
            // The overlay window covers the real display size at the origin, with the same flag
            // bits as updateOverlayLayout and the current alpha and preferred refresh.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height, 2038, 16785720, -3);
            params.gravity = 8388659;
            params.x = 0;
            params.y = 0;
            params.alpha = overlay.overlayAlpha();
            applyPreferredRefresh(params, targetRate);
            params.layoutInDisplayCutoutMode = Build.VERSION.SDK_INT >= 30 ? 3 : 1;
            params.flags |= 0x38;
            overlay.layoutParams = params;
            try {
                FrameLayout layout = new FrameLayout(context);
                layout.setClickable(false);
                layout.setFocusable(false);
                layout.setFocusableInTouchMode(false);
                layout.setAlpha(1.0F);
                // An Android view can have only one parent, so the surface view is detached from
                // any previous parent before being added to the new layout.
                ViewParent parent = surfaceView.getParent();
                ViewGroup group;
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                } else {
                    group = null;
                }
                if (group != null) {
                    group.removeView(surfaceView);
                }
                surfaceView.setClickable(false);
                surfaceView.setFocusable(false);
                surfaceView.setFocusableInTouchMode(false);
                surfaceView.setAlpha(1.0F);
                layout.addView(surfaceView, new FrameLayout.LayoutParams(-1, -1));
                View inflated = LayoutInflater.from(context).inflate(com.torlelio.superapp.R.layout.layout_fps_overlay,
                        null, false);
                View label = (TextView) inflated;
                label.setClickable(false);
                label.setFocusable(false);
                label.setFocusableInTouchMode(false);
                label.setAlpha(1.0F);
                Pair margins = overlay.labelMargins();
                int leftMargin = ((Number) margins.getFirst()).intValue();
                int topMargin = ((Number) margins.getSecond()).intValue();
                FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(-2, -2);
                labelParams.gravity = 8388659;
                labelParams.leftMargin = leftMargin;
                labelParams.topMargin = topMargin;
                layout.addView(label, labelParams);
                overlay.container = layout;
                overlay.fpsLabel = label;
                label.setVisibility(8);
                ((WindowManager) overlay.windowManager).addView(layout, (WindowManager.LayoutParams) overlay.layoutParams);
                layout.post(new OverlayTask(overlay, (byte) 27));
            } catch (Throwable e) {
                Log.w("FrameGenController", "Failed to add frame generation overlay", e);
                onPipelineError(new CaptureError(glFailed,
                        Intrinsics.stringPlus("Could not attach GLSurfaceView overlay: ", e.getMessage()), false));
            }
            // The plan is recomputed here and pushed to the renderer before it starts running, so
            // its first interval uses the current target.
            ratePlan = computeRatePlan();
            targetRate = ratePlan.targetRate;
            FrameGenRenderer rateTarget = this.renderer;
            if (rateTarget != null) {
                float rate = targetRate;
                float current;
                boolean active;
                if (ratePlan.enabled && Math.abs(current = targetRate) <= Float.MAX_VALUE && current > 0.0F) {
                    active = true;
                } else {
                    active = false;
                }
                FrameGenRenderer.updateTargetRate(rateTarget, rate, active);
            }
            FrameGenRenderer starting = this.renderer;
            // A renderer not yet running is started with its counters and pacing cleared and a
            // frame interval from its target rate.
            if (starting != null && !starting.running) {
                starting.running = true;
                starting.hasPresented = false;
                starting.presentedCount.set(0L);
                starting.droppedCount.set(0L);
                starting.frameCounter = 0;
                AtomicLong intervalRef = starting.frameIntervalNanos;
                float rate = starting.targetRate;
                float bounded = 30.0F;
                // A non-finite target becomes 60 and a rate below 30 becomes 30, then 480 caps it:
                // 144 Hz gives 6,944,444 ns, with a 1 ms floor.
                if (Math.abs(rate) <= Float.MAX_VALUE) {
                    if (rate < 30.0F) {
                        rate = 30.0F;
                    }
                } else {
                    rate = 60.0F;
                }
                if (!(rate < 30.0F)) {
                    bounded = rate;
                }
                long interval = (long) (1E09F / (bounded > 480.0F ? 480.0F : bounded));
                intervalRef.set(interval < 1000000L ? 1000000L : interval);
                PacingCounters pacing = starting.pacing;
                pacing.count = 0;
                pacing.misses = 0;
                pacing.lastNanos = 0L;
                SurfaceView view = starting.surfaceView;
                float outputRate = starting.outputRate;
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        SurfaceCompat.applyOutputFrameRate(view.getHolder().getSurface(), outputRate);
                    } catch (Throwable ignored) {
                        // frame rate hint is optional
                    }
                }
                FrameGenRenderer.refreshRunState(starting);
                starting.lastRenderNanos = 0L;
                starting.renderTimeAverage = 0.0;
                starting.renderHandler.post(new RendererTask(starting, (byte) 2));
            }
        }
        // The pipeline thread is created once per session at priority -4; stop quits it and clears
        // the reference.
        if (pipelineThread == null) {
            HandlerThread thread = new HandlerThread("fg-pipeline-thread", -4);
            thread.start();
            pipelineThread = thread;
            pipelineHandler = new Handler(thread.getLooper());
        }
        // The capture callbacks carry this session's number.
        if (this.captureNode == null) {
            this.captureNode = new ProjectionCaptureNode(new CaptureCallback(this, session, (byte) 0),
                    new CaptureCallback(this, session, (byte) 1));
        }
        QualityPreset preset = presetFor(multiplier);
        Pair screen = displaySize();
        Pair captureSize = captureSizeFor(((Number) screen.getFirst()).intValue(), ((Number) screen.getSecond()).intValue(),
                preset);
        ProjectionCaptureNode node = this.captureNode;
        // Breaking out of this block skips the rest of the capture setup but lets start continue
        // with the plan, stats and scheduling.
        capture: {
            if (node != null) {
                int width = ((Number) captureSize.getFirst()).intValue();
                int height = ((Number) captureSize.getSecond()).intValue();
                int densityDpi = this.service.getResources().getDisplayMetrics().densityDpi;
                float rate = ratePlan.targetRate;
                CaptureCallback errorCallback = node.errorCallback;
                // The node is stopped before a new capture thread replaces its handler thread, and
                // its frame rate follows the plan's target.
                node.stop();
                node.frameRate = ProjectionCaptureNode.clampFrameRate(rate);
                HandlerThread thread = new HandlerThread("fg-capture-thread", -4);
                thread.start();
                node.handlerThread = thread;
                node.handler = new Handler(thread.getLooper());
                node.lastFrameNanos = System.nanoTime();
                node.frameFlag = false;
                // Frames are captured at the scaled capture size, not the full screen size.
                ImageReader reader = node.createImageReader(width, node.frameRate, height);
                node.imageReader = reader;
                VirtualDisplay virtualDisplay;
                try {
                    virtualDisplay = projection.createVirtualDisplay("FrameGenCaptureDisplay", width, height, densityDpi,
                            16, reader != null ? reader.getSurface() : null, null, node.handler);
                } catch (SecurityException e) {
                    Log.w("ProjectionCaptureNode", "createVirtualDisplay denied for current MediaProjection session",
                            e);
                    errorCallback.invoke(new CaptureError(captureFailed,
                            "MediaProjection capture session is no longer valid. Please re-grant screen capture permission.",
                            false));
                    node.stop();
                    break capture;
                } catch (Throwable e) {
                    Log.w("ProjectionCaptureNode", "createVirtualDisplay failed", e);
                    errorCallback.invoke(new CaptureError(captureFailed,
                            Intrinsics.stringPlus("createVirtualDisplay failed: ", e.getMessage()), true));
                    node.stop();
                    break capture;
                }
                node.virtualDisplay = virtualDisplay;
                node.width = width;
                node.height = height;
                node.density = densityDpi;
                // The node is marked running only after its virtual display exists.
                node.running.set(true);
            }
        }
        // screenSize records the full display size even when capture setup failed.
        screenSize = screen;
        applyRatePlan();
        resetStats();
        Handler handler = this.mainHandler;
        StatsPollTask pollTask = this.statsPollTask;
        // Removing any queued poll task before posting keeps a single poll task scheduled.
        handler.removeCallbacks(pollTask);
        handler.post(pollTask);
        Job stats = statsJob;
        if (stats == null || !stats.isActive()) {
            statsJob = CoroutineLauncher.launch(scope, null, null, new ControllerCoroutine(this, null, (byte) 1), 3);
        }
        updateMonitorJob();
        // The first tick uses the new session number, so ticks from an earlier session stay inert.
        scheduleTick(session);
        postEvent(new PipelineEvent("Frame generation pipeline started. displayRefresh=" +
                String.format("%.1f", displayRefreshRate) + "Hz", null, preset, latencyTracker.currentLatency(), 2));
    }

    /**
     * Ends the session and releases what start built, in order: capture node, buffered frames,
     * queued pairs, overlay window, renderer surface, pipeline thread, jobs and counters. Rate and
     * mode state return to display-refresh defaults and a stopped event is posted.
     */
    public final void stop() {
        // Incrementing the session first makes every pending task and callback from this session
        // fail isSessionActive before teardown begins.
        sessionCounter.incrementAndGet();
        this.mainHandler.removeCallbacks(statsPollTask);
        ProjectionCaptureNode node = this.captureNode;
        if (node != null) {
            node.stop();
        }
        this.captureNode = null;
        screenSize = null;
        // Buffered frames and the renderer queue are cleared before the renderer is stopped and
        // dropped.
        frameBuffer.clear();
        FrameGenRenderer renderer = this.renderer;
        if (renderer != null) {
            renderer.flushQueue();
        }
        FrameGenRenderer runningRenderer = this.renderer;
        if (runningRenderer != null && runningRenderer.running) {
            runningRenderer.running = false;
            FrameGenRenderer.refreshRunState(runningRenderer);
        }
        OverlayWindow overlay = this.overlayWindow;
        FrameLayout container = (FrameLayout) overlay.container;
        if (container != null) {
            try {
                ((WindowManager) overlay.windowManager).removeViewImmediate(container);
            } catch (Throwable ignored) {
                // view may already be detached
            }
            overlay.fpsLabel = null;
            overlay.container = null;
            overlay.layoutParams = null;
        }
        FrameGenRenderer released = this.renderer;
        if (released != null) {
            if (released.running) {
                released.running = false;
                FrameGenRenderer.refreshRunState(released);
            }
            // Pairs still queued are released under the queue's lock so no frame reference
            // outlives the renderer.
            synchronized (released.pendingFrames) {
                while (!released.pendingFrames.isEmpty()) {
                    ((FramePair) released.pendingFrames.removeFirst()).release();
                }
            }
            GlRenderSurface surfaceView = released.surfaceView;
            // The compare-and-set makes sure the surface's release is posted only once, even if
            // stop runs again.
            if (surfaceView.released.compareAndSet(false, true)) {
                surfaceView.getHolder().removeCallback(surfaceView);
                surfaceView.renderHandler.post(new FramePresenter(surfaceView, (byte) 1));
            }
        }
        this.renderer = null;
        // Clearing the tick flag lets the next session schedule its first tick.
        tickScheduled.set(false);
        Handler handler = pipelineHandler;
        if (handler != null) {
            // Pending pipeline messages are removed before the thread quits, so no queued work
            // runs after stop.
            handler.removeCallbacksAndMessages(null);
        }
        HandlerThread thread = pipelineThread;
        if (thread != null) {
            thread.quitSafely();
        }
        pipelineThread = null;
        pipelineHandler = null;
        // Resetting the applied priority makes processFrames raise the next pipeline thread's
        // priority again.
        appliedThreadPriority = Integer.MIN_VALUE;
        Job stats = statsJob;
        if (stats != null) {
            stats.cancel(null);
        }
        statsJob = null;
        Job monitor = monitorJob;
        if (monitor != null) {
            monitor.cancel(null);
        }
        monitorJob = null;
        PipelineStats pipeline = this.pipelineStats;
        // Only the event counters are cleared here; frame-time windows and throughput are cleared
        // by resetStats, which start calls.
        synchronized (pipeline.lock) {
            pipeline.captureDropCount = 0;
            pipeline.staleFrameCount = 0;
            pipeline.skippedFrameCount = 0;
            pipeline.synthesizedCount = 0;
            pipeline.drawAttemptCount = 0;
            pipeline.drawFailureCount = 0;
            pipeline.reuseCount = 0;
            pipeline.timeoutCount = 0;
            pipeline.errorCount = 0;
            pipeline.warningCount = 0;
        }
        lastSourceFrameNanos = 0L;
        measuredIntervalCount = 0;
        // With no measured intervals, computeRatePlan below falls back to the display refresh
        // rate.
        frameIntervalNanos = defaultFrameIntervalNanos();
        computeStatus = new CaptureState();
        secureContentBlocked = false;
        captureTuning = new FrameGenAdaptiveQuality();
        computeBackendName = "UNAVAILABLE";
        this.synthesisMode = InterpolationMode.FULL_AI;
        modeHoldSinceNanos = 0L;
        AppearanceMapper.aiMode = this.synthesisMode;
        AppearanceMapper.updateState();
        cpuLoadPercent = 0;
        gpuLoadPercent = 0;
        // The target and preferred rates return to the display refresh, and activeMultiplier
        // returns to 1.
        targetRate = displayRefreshRate;
        preferredRefreshRate = displayRefreshRate;
        ratePlan = computeRatePlan();
        activeMultiplier = 1;
        postEvent(new PipelineEvent("Frame generation pipeline stopped.", null, QualityPreset.P0,
                latencyTracker.currentLatency(), 2));
    }
}
