package unnamed;

import android.os.Build;
import android.os.Handler;

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The overlay renderer of one frame-generation session: the GL surface on its "fg-render" thread,
 * the presenter drawing on it, the queue of frame pairs MemoryMonitor hands over, and the render
 * loop that asks for a present every target interval while running. Pairs are taken from the
 * queue under its own lock; everything GL runs on the render thread.
 */
public final class FrameGenRenderer {
    /** An ES3 RGBA8888 context on a translucent surface, so cleared pixels show the game beneath. */
    public final PresentationSurfaceConfig glProfile = new PresentationSurfaceConfig(3, 8, 8, 8, 8, true);
    public final RefillParams callbacks;
    public final GlRenderSurface surfaceView;
    public final FrameGenPresenter presenter;
    public final Handler renderHandler;
    public final ArrayDeque<FramePair> pendingFrames = new ArrayDeque<>();
    public final AtomicBoolean drainScheduled = new AtomicBoolean(false);
    public final AtomicLong frameIntervalNanos = new AtomicLong(16666667L);
    /** The time the frame being drawn is meant for; 0 while the loop is stopped. */
    public final AtomicLong presentTimeNanos = new AtomicLong(0L);
    public final AtomicLong presentedCount = new AtomicLong(0L);
    public final AtomicLong droppedCount = new AtomicLong(0L);
    public final PacingCounters pacing = new PacingCounters();
    public final RendererTask renderTick;
    public volatile boolean running;
    public volatile boolean hasPresented;
    /** Secure content: the overlay clears to transparent and the game shows through. */
    public volatile boolean passthrough;
    public volatile boolean debugOverlay;
    /** Pace the in-between frames by the measured source and display rates, not the multiplier. */
    public volatile boolean adaptivePacing = true;
    public volatile float targetRate = 60.0F;
    public volatile float outputRate = 60.0F;
    public volatile double intervalMean;
    public volatile double intervalVariance;
    public volatile int cpuLoadPercent;
    public volatile int gpuLoadPercent;
    public int frameCounter;
    public long lastRenderNanos;
    public double renderTimeAverage;

    public FrameGenRenderer(GameModeService service, RefillParams callbacks) {
        this.callbacks = callbacks;
        GlRenderSurface surface = new GlRenderSurface(service, glProfile);
        presenter = new FrameGenPresenter(this, service, callbacks);
        surface.setRenderer(presenter);
        // The AI warm-up is queued now and starts once GL is up (FrameGenPresenter.initGl).
        presenter.restartQueued = true;
        surfaceView = surface;
        renderHandler = surface.renderHandler;
        renderTick = new RendererTask(this, (byte) 2);
    }

    /**
     * The target rate is clamped to 30..480 Hz (60 for NaN or infinity) for the loop interval, with
     * a 1 ms floor. The output surface asks the display for the rate only while synthesis is on.
     */
    public static void updateTargetRate(FrameGenRenderer renderer, float rate, boolean active) {
        renderer.targetRate = rate;
        renderer.outputRate = active ? rate : 0.0F;
        float bounded = Math.abs(rate) <= Float.MAX_VALUE ? Math.min(480.0F, Math.max(30.0F, rate)) : 60.0F;
        long interval = (long) (1E09F / bounded);
        renderer.frameIntervalNanos.set(interval < 1000000L ? 1000000L : interval);
        if (renderer.running && Build.VERSION.SDK_INT >= 30) {
            try {
                SurfaceCompat.applyOutputFrameRate(renderer.surfaceView.getHolder().getSurface(), renderer.outputRate);
            } catch (Throwable ignored) {
                // frame rate hint is optional
            }
        }
    }

    /** A stopped renderer drops its pending loop tick and stops stamping present times. */
    public static void refreshRunState(FrameGenRenderer renderer) {
        if (!renderer.running) {
            renderer.renderHandler.removeCallbacks(renderer.renderTick);
            renderer.presentTimeNanos.set(0L);
        }
    }

    public void setPassthrough(boolean passthrough) {
        if (this.passthrough == passthrough) {
            return;
        }
        this.passthrough = passthrough;
        surfaceView.requestDraw();
    }

    /** Releases every queued pair and, on the render thread, every frame waiting to be shown. */
    public void flushQueue() {
        synchronized (pendingFrames) {
            while (!pendingFrames.isEmpty()) {
                pendingFrames.removeFirst().release();
            }
        }
        callbacks.setLimit(0);
        surfaceView.postToRender(new RendererTask(this, (byte) 3));
    }
}
