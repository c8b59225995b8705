package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The capture node's callbacks for one session: kind 0 takes a captured frame, kind 1 a capture
 * error. Work from an older session is dropped (its frames released).
 */
public final class CaptureCallback implements Function1<Object, Unit> {
    /** Frames waiting to be paired beyond this many are dropped, oldest first. */
    public static final int MAX_QUEUED_FRAMES = 3;

    public final MemoryMonitor monitor;
    public final long session;
    public final byte kind;

    public CaptureCallback(MemoryMonitor monitor, long session, byte kind) {
        this.monitor = monitor;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind != 0) {
            if (monitor.isSessionActive(session)) {
                monitor.onPipelineError((CaptureError) value);
            }
            return Unit.INSTANCE;
        }
        CaptureFrame frame = (CaptureFrame) value;
        if (!monitor.isSessionActive(session)) {
            frame.release();
            return Unit.INSTANCE;
        }
        long now = System.nanoTime();
        long timestamp = frame.timestampNs;
        long last = monitor.lastSourceFrameNanos;
        monitor.lastSourceFrameNanos = timestamp;
        // The source interval is measured between frame timestamps, smoothed over the last 32.
        monitor.intervalStats.record(timestamp);
        if (last > 0L && timestamp > last) {
            monitor.measuredIntervalCount++;
            monitor.frameIntervalNanos = Math.max(1000000L, (long) monitor.intervalStats.mean);
        }
        long cost = frame.captureAcquireNs + frame.captureCopyNs;
        monitor.captureCostNanos = cost < 0L ? 0L : cost;
        PipelineStats stats = monitor.pipelineStats;
        int dropped = 0;
        FrameBuffer buffer = monitor.frameBuffer;
        synchronized (buffer) {
            buffer.frames.addLast(frame);
            while (buffer.frames.size() > MAX_QUEUED_FRAMES) {
                buffer.frames.removeFirst().release();
                dropped++;
            }
        }
        synchronized (stats.lock) {
            stats.sourceFrameTimes.addLast(now);
            stats.capturedFrameTimes.addLast(now);
            stats.lastSourceNanos = timestamp;
            stats.lastCaptureNanos = now;
            stats.staleFrameCount += dropped;
        }
        synchronized (stats.throughput) {
            ((EventCounter) stats.throughput.sourceCounter).record(now);
        }
        monitor.scheduleTick(session);
        return Unit.INSTANCE;
    }
}
