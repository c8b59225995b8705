package unnamed;

/** Count, mean and percentiles of a set of timings, in milliseconds. */
public final class TimingStats {
    public final int count;
    public final float average;
    public final float p50;
    public final float p90;
    public final float p99;

    public TimingStats(int count, float average, float p50, float p90, float p99) {
        this.count = count;
        this.average = average;
        this.p50 = p50;
        this.p90 = p90;
        this.p99 = p99;
    }

    /** Set bits of defaultMask (count, average, p50, p90, p99) take 0 instead of the argument. */
    public TimingStats(int count, float average, float p50, float p90, float p99, int defaultMask) {
        this((defaultMask & 1) != 0 ? 0 : count, (defaultMask & 2) != 0 ? 0.0F : average,
                (defaultMask & 4) != 0 ? 0.0F : p50, (defaultMask & 8) != 0 ? 0.0F : p90,
                (defaultMask & 16) != 0 ? 0.0F : p99);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimingStats)) {
            return false;
        }
        TimingStats that = (TimingStats) other;
        return count == that.count && Float.compare(average, that.average) == 0 && Float.compare(p50, that.p50) == 0
                && Float.compare(p90, that.p90) == 0 && Float.compare(p99, that.p99) == 0;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(count);
        result = result * 31 + Float.hashCode(average);
        result = result * 31 + Float.hashCode(p50);
        result = result * 31 + Float.hashCode(p90);
        return result * 31 + Float.hashCode(p99);
    }

    @Override
    public String toString() {
        return "TimingStats(count=" + count + ", average=" + average + ", p50=" + p50 + ", p90=" + p90 + ", p99="
                + p99 + ")";
    }
}
