package unnamed;

import android.graphics.Color;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;

import java.util.Locale;

import kotlinx.coroutines.Job;

/**
 * The game-mode metrics overlay: a small untouchable window in the top-left corner with the FPS,
 * frame latency, CPU, GPU and RAM load lines the user switched on. FPS comes from frame generation
 * while it reports, else from the display's frame callbacks; the loads are sampled once a second by
 * updateJob while the overlay shows.
 */
public final class MetricsOverlayController implements Choreographer.FrameCallback {
    public final GameModeService service;
    public final WindowManager windowManager;
    public boolean overlayVisible;
    public boolean fpsVisible;
    /** The RAM line (the layout gets one more row). */
    public boolean compactMode;
    public boolean latencyVisible;
    public boolean cpuVisible;
    public boolean gpuVisible;
    public Job updateJob;
    public View fpsView;
    public WindowManager.LayoutParams fpsLayoutParams;
    public volatile int cpuPercent;
    public volatile int gpuPercent;
    public volatile int ramPercent;
    public volatile PublicFrameGenMetric frameGenMetric;
    public volatile FrameGenRenderStats frameGenStats;
    public int frameCount;
    public long windowStartNanos;
    public int displayFps;

    public MetricsOverlayController(GameModeService service, WindowManager windowManager) {
        this.service = service;
        this.windowManager = windowManager;
    }

    public void setOverlayVisible(boolean visible) {
        overlayVisible = visible;
        refreshLayout();
    }

    public void setFpsVisible(boolean visible) {
        fpsVisible = visible;
        refreshLayout();
    }

    public void setLatencyVisible(boolean visible) {
        latencyVisible = visible;
        refreshLayout();
    }

    public void setCpuVisible(boolean visible) {
        cpuVisible = visible;
        refreshLayout();
    }

    public void setGpuVisible(boolean visible) {
        gpuVisible = visible;
        refreshLayout();
    }

    public boolean anyMetricVisible() {
        return fpsVisible || latencyVisible || cpuVisible || gpuVisible || compactMode;
    }

    /** Shows, updates or removes the window to match the switches; needs the overlay permission. */
    public void refreshLayout() {
        if (!overlayVisible || !anyMetricVisible() || !Settings.canDrawOverlays(service)) {
            removeOverlay();
            return;
        }
        if (fpsView == null) {
            TextView text = new TextView(service);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(0x99000000);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
            int padding = Math.round(6.0F * service.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding / 2, padding, padding / 2);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.START;
            adjustPosition(params);
            try {
                windowManager.addView(text, params);
            } catch (RuntimeException e) {
                Log.e("MetricsOverlayController", "refreshLayout: failed to add overlay", e);
                return;
            }
            fpsView = text;
            fpsLayoutParams = params;
            windowStartNanos = 0L;
            frameCount = 0;
            Choreographer.getInstance().postFrameCallback(this);
        }
        if (updateJob == null || !updateJob.isActive()) {
            updateJob = MetricsOverlaySamplerKt.launchMetricsSampling(service.serviceScope, this);
        }
        updateText();
    }

    /** Keeps the window 12 dp from the top-left corner, below the status bar; true when it moved. */
    public boolean adjustPosition(WindowManager.LayoutParams params) {
        float density = service.getResources().getDisplayMetrics().density;
        int margin = Math.round(12.0F * density);
        int statusBar = 0;
        int id = service.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id != 0) {
            statusBar = service.getResources().getDimensionPixelSize(id);
        }
        int y = statusBar + margin;
        if (params.x == margin && params.y == y) {
            return false;
        }
        params.x = margin;
        params.y = y;
        return true;
    }

    public void removeOverlay() {
        Choreographer.getInstance().removeFrameCallback(this);
        Job job = updateJob;
        if (job != null) {
            job.cancel(null);
        }
        updateJob = null;
        View view = fpsView;
        fpsView = null;
        fpsLayoutParams = null;
        if (view != null) {
            try {
                windowManager.removeViewImmediate(view);
            } catch (RuntimeException ignored) {
                // the view may already be detached
            }
        }
    }

    /** Counts display frames; once a second they give the FPS shown when frame generation reports none. */
    @Override
    public void doFrame(long frameTimeNanos) {
        if (fpsView == null) {
            return;
        }
        if (windowStartNanos == 0L) {
            windowStartNanos = frameTimeNanos;
        }
        frameCount++;
        long elapsed = frameTimeNanos - windowStartNanos;
        if (elapsed >= 1000000000L) {
            displayFps = Math.round(frameCount * 1E09F / elapsed);
            frameCount = 0;
            windowStartNanos = frameTimeNanos;
            updateText();
        }
        Choreographer.getInstance().postFrameCallback(this);
    }

    public void onFrameGenMetric(PublicFrameGenMetric metric) {
        frameGenMetric = metric;
        updateText();
    }

    public void onFrameGenStats(FrameGenRenderStats stats) {
        frameGenStats = stats;
        updateText();
    }

    public void updateText() {
        View view = fpsView;
        if (!(view instanceof TextView)) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (fpsVisible) {
            PublicFrameGenMetric metric = frameGenMetric;
            String fps = metric != null && metric.enabled && !metric.displayText.isEmpty()
                    && !"--".equals(metric.displayText) ? metric.displayText : String.valueOf(displayFps);
            text.append("FPS ").append(fps);
        }
        if (latencyVisible) {
            FrameGenRenderStats stats = frameGenStats;
            appendLine(text, stats != null && stats.captureToPresentLatencyStats.count > 0
                    ? String.format(Locale.ROOT, "Latency %.1f ms", stats.captureToPresentLatencyStats.average)
                    : "Latency --");
        }
        if (cpuVisible) {
            appendLine(text, "CPU " + cpuPercent + "%");
        }
        if (gpuVisible) {
            appendLine(text, "GPU " + gpuPercent + "%");
        }
        if (compactMode) {
            appendLine(text, "RAM " + ramPercent + "%");
        }
        ((TextView) view).setText(text);
    }

    private static void appendLine(StringBuilder text, String line) {
        if (text.length() > 0) {
            text.append('\n');
        }
        text.append(line);
    }
}
