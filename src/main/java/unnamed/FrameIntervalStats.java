package unnamed;

/** Mean and variance of the last 32 source frame intervals, in nanoseconds. */
public final class FrameIntervalStats {
    public final long[] samples = new long[32];
    public int index;
    public int count;
    public long lastTimestamp;
    public double mean;
    public double variance;

    /** Adds the interval up to this frame's timestamp; the first frame only starts the chain. */
    public void record(long timestampNanos) {
        long last = lastTimestamp;
        lastTimestamp = timestampNanos;
        if (last <= 0L || timestampNanos <= last) {
            return;
        }
        samples[index] = timestampNanos - last;
        index = (index + 1) % samples.length;
        if (count < samples.length) {
            count++;
        }
        double sum = 0.0;
        for (int i = 0; i < count; i++) {
            sum += samples[i];
        }
        double average = sum / count;
        double squares = 0.0;
        for (int i = 0; i < count; i++) {
            double delta = samples[i] - average;
            squares += delta * delta;
        }
        mean = average;
        variance = squares / count;
    }
}
