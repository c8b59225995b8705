package unnamed;

/**
 * Per-second rates over the last throughput window: source frames, the requested multiplier, the
 * rate that multiplier asks for, the frames made (warped plus AI), the AI frames alone, the frames
 * presented, and the display rate.
 */
public final class TemporalFpsStats {
    public final double sourceFps;
    public final int requestedMultiplier;
    public final double targetTemporalFps;
    public final double actualTemporalFps;
    public final double syntheticFps;
    public final double presentedFps;
    public final float displayHz;

    public TemporalFpsStats(double sourceFps, int requestedMultiplier, double targetTemporalFps,
                            double actualTemporalFps, double syntheticFps, double presentedFps, float displayHz) {
        this.sourceFps = sourceFps;
        this.requestedMultiplier = requestedMultiplier;
        this.targetTemporalFps = targetTemporalFps;
        this.actualTemporalFps = actualTemporalFps;
        this.syntheticFps = syntheticFps;
        this.presentedFps = presentedFps;
        this.displayHz = displayHz;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemporalFpsStats)) {
            return false;
        }
        TemporalFpsStats that = (TemporalFpsStats) other;
        return Double.compare(sourceFps, that.sourceFps) == 0 && requestedMultiplier == that.requestedMultiplier
                && Double.compare(targetTemporalFps, that.targetTemporalFps) == 0
                && Double.compare(actualTemporalFps, that.actualTemporalFps) == 0
                && Double.compare(syntheticFps, that.syntheticFps) == 0
                && Double.compare(presentedFps, that.presentedFps) == 0 && Float.compare(displayHz, that.displayHz) == 0;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(sourceFps);
        result = result * 31 + requestedMultiplier;
        result = result * 31 + Double.hashCode(targetTemporalFps);
        result = result * 31 + Double.hashCode(actualTemporalFps);
        result = result * 31 + Double.hashCode(syntheticFps);
        result = result * 31 + Double.hashCode(presentedFps);
        return result * 31 + Float.hashCode(displayHz);
    }

    @Override
    public String toString() {
        return "TemporalFpsStats(sourceFps=" + sourceFps + ", requestedMultiplier=" + requestedMultiplier
                + ", targetTemporalFps=" + targetTemporalFps + ", actualTemporalFps=" + actualTemporalFps
                + ", syntheticFps=" + syntheticFps + ", presentedFps=" + presentedFps + ", displayHz=" + displayHz + ")";
    }
}
