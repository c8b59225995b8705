package unnamed;

import java.util.ArrayDeque;

/**
 * Counters and one-second sample windows of the frame-generation pipeline. Fields are guarded by
 * lock (stageTimings and throughput by themselves). Frame times are System.nanoTime() values.
 */
public final class PipelineStats {
    public final Object lock = new Object();
    public final StageTimings stageTimings = new StageTimings();
    public final ThroughputMeter throughput = new ThroughputMeter();
    public final ArrayDeque<Long> sourceFrameTimes = new ArrayDeque<>();
    public final ArrayDeque<Long> capturedFrameTimes = new ArrayDeque<>();
    public final ArrayDeque<Long> generatedFrameTimes = new ArrayDeque<>();
    public final ArrayDeque<Long> displayedFrameTimes = new ArrayDeque<>();
    public final ArrayDeque<Long> presentedFrameTimes = new ArrayDeque<>();
    /** The newest synthesis (warp) costs, in nanoseconds. */
    public final ArrayDeque<Long> warpCosts = new ArrayDeque<>();
    public long lastSnapshotNanos;
    public int captureDropCount;
    public int staleFrameCount;
    public int skippedFrameCount;
    public int synthesizedCount;
    public int drawAttemptCount;
    public int drawFailureCount;
    public int reuseCount;
    public int timeoutCount;
    public int errorCount;
    public int warningCount;
    public int queueDepth;
    public long lastSourceNanos = Long.MIN_VALUE;
    public long lastCaptureNanos = Long.MIN_VALUE;
    public long lastGeneratedNanos = Long.MIN_VALUE;
    public long lastPresentedNanos = Long.MIN_VALUE;

    /**
     * Counts a frame that reached the screen, source or generated. The presenter stamps
     * lastGeneratedNanos with the same time just before it reports a generated frame.
     */
    public void recordPresent(long nowNanos) {
        synchronized (lock) {
            presentedFrameTimes.addLast(nowNanos);
            if (lastGeneratedNanos == nowNanos) {
                synthesizedCount++;
            }
        }
        synchronized (throughput) {
            ((EventCounter) throughput.presentCounter).record(nowNanos);
        }
    }
}
