/*
 * Static helpers that publish frame-generation metrics as named trace counters through
 * android.os.Trace.setCounter, one method per counter name. The class also has thin wrappers for
 * async trace sections, RecordingCanvas casting, saving and translating, RenderNode creation, the
 * user test harness check and starting the game mode service in the foreground. The class holds no
 * state, so calls may come in any order and each counter shows its latest value in a trace. The
 * platform calls it wraps need API level 29 or higher.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Notification;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;

public abstract class FrameGenTrace {
    /**
     * Records its argument under the runtime mode counter, despite the parameter name.
     */
    public static void setRuntimeMode(long requestedX) { android.os.Trace.setCounter("FrameGen_runtime_mode", requestedX); }
    public static void setRequestedX(long requestedX) { android.os.Trace.setCounter("FrameGen_requested_x", requestedX); }
    public static void setEffectiveX(long effectiveX) { android.os.Trace.setCounter("FrameGen_effective_x", effectiveX); }
    public static void setSynGeneratedFps(long synFps) { android.os.Trace.setCounter("FrameGen_SYN_generated_FPS", synFps); }
    public static void setOutFps(long outFps) { android.os.Trace.setCounter("FrameGen_OUT_FPS", outFps); }
    public static void setCapFps(long gameFps) { android.os.Trace.setCounter("FrameGen_CAP_FPS", gameFps); }
    public static void setSynFps(long synFps) { android.os.Trace.setCounter("FrameGen_SYN_FPS", synFps); }
    public static void setMissedVsync(long missedVsync) { android.os.Trace.setCounter("FrameGen_missed_vsync", missedVsync); }
    public static void setThermal(long thermal) { android.os.Trace.setCounter("FrameGen_thermal", thermal); }

    /**
     * Each setter writes one fixed counter name, so changing a name string changes the track seen
     * in traces.
     */
    public static void setTargetMHz(long targetMhz) { android.os.Trace.setCounter("FrameGen_target_mHz", targetMhz); }
    public static void setSelectedMHz(long selectedMhz) { android.os.Trace.setCounter("FrameGen_selected_mHz", selectedMhz); }
    public static void setPanelMHz(long panelNativeMhz) { android.os.Trace.setCounter("FrameGen_panel_mHz", panelNativeMhz); }
    public static void setPanelCapped(long capped) { android.os.Trace.setCounter("FrameGen_panel_capped", capped); }
    public static void setTouchPassthrough(long pass) { android.os.Trace.setCounter("FrameGen_touch_passthrough", pass); }

    /**
     * Takes the cookie before the label, the reverse of the platform order. Begin and end must get
     * the same label and cookie for the section to close.
     */
    public static void beginAsyncSection(final int cookie, final String label) {
        android.os.Trace.beginAsyncSection(label, cookie);
    }

    public static void endAsyncSection(final int cookie, final String label) {
        android.os.Trace.endAsyncSection(label, cookie);
    }

    /**
     * Throws ClassCastException when the object is not a RecordingCanvas; isRecordingCanvas can
     * check first.
     */
    public static RecordingCanvas asRecordingCanvas(final Object canvas) {
        return (RecordingCanvas) canvas;
    }

    /**
     * Returns the save count, which a later restore to that count needs.
     */
    public static int saveCanvas(final RecordingCanvas canvas) {
        return canvas.save();
    }

    public static void translateCanvas(final RecordingCanvas canvas, final float dx, final float dy) {
        canvas.translate(dx, dy);
    }

    /**
     * Each call makes a new node whose name serves only as a debug label.
     */
    public static RenderNode createLiquidBackdropNode() {
        return new RenderNode("LiquidContentBackdrop");
    }

    public static boolean isRecordingCanvas(final Object target) {
        return target instanceof RecordingCanvas;
    }

    public static boolean isUserTestHarness() {
        return ActivityManager.isRunningInUserTestHarness();
    }

    // Starts the service in the foreground under notification id 2001
    public static void startGameModeForeground(final GameModeService service, final Notification notification, final int serviceType) {
        // The service type is passed through as the foreground service type.
        service.startForeground(2001, notification, serviceType);
    }

    /**
     * Percentile counters whose names mark the values as microseconds. Each value is written as
     * given, with no unit conversion.
     */
    public static void setSynthesisP50Us(long p50_us) { android.os.Trace.setCounter("FrameGen_synthesis_p50_us", p50_us); }
    public static void setSynthesisP95Us(long p95_us) { android.os.Trace.setCounter("FrameGen_synthesis_p95_us", p95_us); }
    public static void setSynthesisP99Us(long p99_us) { android.os.Trace.setCounter("FrameGen_synthesis_p99_us", p99_us); }
    public static void setTemporalTargetMfps(long target_mfps) { android.os.Trace.setCounter("FrameGen_temporal_target_mfps", target_mfps); }
    public static void setTemporalActualMfps(long actual_mfps) { android.os.Trace.setCounter("FrameGen_temporal_actual_mfps", actual_mfps); }
    public static void setAiCadence(long cadence) { android.os.Trace.setCounter("FrameGen_ai_cadence", cadence); }
    public static void setTemporalSyntheticMfps(long synthetic_mfps) { android.os.Trace.setCounter("FrameGen_temporal_synthetic_mfps", synthetic_mfps); }
    public static void setSynthesisP90Us(long p90_us) { android.os.Trace.setCounter("FrameGen_synthesis_p90_us", p90_us); }
    /**
     * Generic form for names without a dedicated setter. The value comes first and the name
     * second, the reverse of Trace.setCounter.
     */
    public static void setCounter(long value, String name) { android.os.Trace.setCounter(name, value); }
    /**
     * Queue depth and dropped-frame counts are published as given; the setters keep no running
     * total.
     */
    public static void setQueueDepth(long depth) { android.os.Trace.setCounter("FrameGen_queue_depth", depth); }
    public static void setDroppedSourceFrames(long dropped) { android.os.Trace.setCounter("FrameGen_dropped_source", dropped); }
    public static void setDroppedSyntheticFrames(long dropped) { android.os.Trace.setCounter("FrameGen_dropped_synthetic", dropped); }
    public static void setPresentIntervalP50(long p50_us) { android.os.Trace.setCounter("FrameGen_present_interval_p50_us", p50_us); }
    public static void setPresentIntervalP90(long p90_us) { android.os.Trace.setCounter("FrameGen_present_interval_p90_us", p90_us); }
    public static void setPresentIntervalP99(long p99_us) { android.os.Trace.setCounter("FrameGen_present_interval_p99_us", p99_us); }
    public static void setCaptureLatencyP50(long p50_us) { android.os.Trace.setCounter("FrameGen_capture_latency_p50_us", p50_us); }
    public static void setCaptureLatencyP90(long p90_us) { android.os.Trace.setCounter("FrameGen_capture_latency_p90_us", p90_us); }
    public static void setCaptureLatencyP99(long p99_us) { android.os.Trace.setCounter("FrameGen_capture_latency_p99_us", p99_us); }
}
