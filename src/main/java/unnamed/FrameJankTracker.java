/*
 * Posts itself to the Choreographer and re-posts from each doFrame, comparing each frame time with
 * the previous one and logging a warning when the gap reaches 700 ms. start begins the loop and
 * close ends it.
 */
package unnamed;

import android.util.Log;
import android.view.Choreographer;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks choreographer frame intervals
 * and logs when a frame exceeds the freeze threshold.
 * {@link #close()} is idempotent and thread-safe via {@link AtomicBoolean}.
 */
public final class FrameJankTracker implements Choreographer.FrameCallback, Closeable {
    public final String label;
    public final AtomicBoolean closed;
    public long lastFrameNanos;

    public FrameJankTracker(String label) {
        this.label = label;
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // A frame already queued when close runs ends here without re-posting, which stops the
        // loop.
        if (this.closed.get()) {
            return;
        }
        long delta = frameTimeNanos - this.lastFrameNanos;
        // No gap is measured on the first frame, while lastFrameNanos is still 0. Frames at 1.0 s
        // and 1.8 s give 800 ms and log "frozen-frame 800ms".
        if (this.lastFrameNanos != 0 && delta / 1_000_000L >= 700L) {
            Log.w("UiPerformanceTracker", "frozen-frame " + (delta / 1_000_000L) + "ms: " + this.label);
        }
        this.lastFrameNanos = frameTimeNanos;
        Choreographer.getInstance().postFrameCallback(this);
    }

    /**
     * Starts the frame loop
     */
    public final void start() {
        // Choreographer.getInstance() needs a thread with a Looper, so start must run on one.
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public final void close() {
        // compareAndSet lets only the first call remove the callback.
        if (!this.closed.compareAndSet(false, true)) {
            return;
        }
        Choreographer.getInstance().removeFrameCallback(this);
    }
}
