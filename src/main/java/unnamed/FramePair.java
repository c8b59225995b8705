package unnamed;

/**
 * Two consecutive captured frames with what the pipeline decided for them: the capture preset, the
 * plan's multiplier level, the target display rate, the source interval and the synthesis mode.
 * The pair holds one reference on each frame; release drops both.
 */
public final class FramePair {
    public final CaptureFrame previous;
    public final CaptureFrame current;
    public final QualityPreset settings;
    public final int qualityLevel;
    public final float displayRate;
    public final long intervalNanos;
    /** The source rate the interval gives. */
    public final float captureRate;
    public final InterpolationMode mode;

    public FramePair(CaptureFrame previous, CaptureFrame current, QualityPreset settings, int qualityLevel,
                     float displayRate, long intervalNanos, InterpolationMode mode) {
        this.previous = previous;
        this.current = current;
        this.settings = settings;
        this.qualityLevel = qualityLevel;
        this.displayRate = displayRate;
        this.intervalNanos = intervalNanos;
        this.captureRate = 1E09F / Math.max(1000000L, intervalNanos);
        this.mode = mode;
    }

    /** The same frames (and references) under another mode. */
    public static FramePair withMode(FramePair pair, InterpolationMode mode) {
        return new FramePair(pair.previous, pair.current, pair.settings, pair.qualityLevel, pair.displayRate,
                pair.intervalNanos, mode);
    }

    public void release() {
        previous.release();
        current.release();
    }
}
