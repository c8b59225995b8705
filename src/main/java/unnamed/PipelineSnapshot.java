package unnamed;

import java.util.ArrayList;

/** One consistent read of PipelineStats: per-second counts, counters and timing summaries. */
public final class PipelineSnapshot {
    public final int sourceFps;
    public final int capturedFps;
    public final int displayedFps;
    public final int presentedFps;
    public final int generatedFps;
    public final int captureDropCount;
    public final int staleFrameCount;
    public final int skippedFrameCount;
    public final int synthesizedCount;
    public final int drawAttemptCount;
    public final int drawFailureCount;
    public final int reuseCount;
    public final int timeoutCount;
    public final int queueDepth;
    public final int errorCount;
    public final int warningCount;
    public final TimingStats intervalStats;
    public final ArrayList<Integer> intervalHistogram;
    public final TimingStats latencyStats;

    public PipelineSnapshot(int sourceFps, int capturedFps, int displayedFps, int presentedFps, int generatedFps,
                            int captureDropCount, int staleFrameCount, int skippedFrameCount, int synthesizedCount,
                            int drawAttemptCount, int drawFailureCount, int reuseCount, int timeoutCount, int queueDepth,
                            int errorCount, int warningCount, TimingStats intervalStats,
                            ArrayList<Integer> intervalHistogram, TimingStats latencyStats) {
        this.sourceFps = sourceFps;
        this.capturedFps = capturedFps;
        this.displayedFps = displayedFps;
        this.presentedFps = presentedFps;
        this.generatedFps = generatedFps;
        this.captureDropCount = captureDropCount;
        this.staleFrameCount = staleFrameCount;
        this.skippedFrameCount = skippedFrameCount;
        this.synthesizedCount = synthesizedCount;
        this.drawAttemptCount = drawAttemptCount;
        this.drawFailureCount = drawFailureCount;
        this.reuseCount = reuseCount;
        this.timeoutCount = timeoutCount;
        this.queueDepth = queueDepth;
        this.errorCount = errorCount;
        this.warningCount = warningCount;
        this.intervalStats = intervalStats;
        this.intervalHistogram = intervalHistogram;
        this.latencyStats = latencyStats;
    }
}
