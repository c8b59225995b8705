package unnamed;

/**
 * The newest 120 timings of each pipeline stage, CPU at slot ordinal*2 and GPU at ordinal*2 + 1;
 * callers lock on it. counts holds how many samples a slot has, totals how many it ever got.
 */
public final class StageTimings {
    public static final int CAPACITY = 120;
    public final long[][] samples = new long[AiStage.values().length * 2][CAPACITY];
    public final Object counts = new int[AiStage.values().length * 2];
    public final Object totals = new int[AiStage.values().length * 2];

    public synchronized void record(AiStage stage, long nanos, boolean gpu) {
        if (nanos < 0L) {
            return;
        }
        int slot = stage.ordinal() * 2 + (gpu ? 1 : 0);
        int[] count = (int[]) counts;
        int[] total = (int[]) totals;
        samples[slot][total[slot] % CAPACITY] = nanos;
        total[slot]++;
        if (count[slot] < CAPACITY) {
            count[slot]++;
        }
    }

    /** The timings of one slot, in milliseconds. */
    public synchronized TimingStats sampleAt(int slot) {
        int count = ((int[]) counts)[slot];
        java.util.ArrayList<Long> values = new java.util.ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            values.add(samples[slot][i]);
        }
        return SampleWindows.summarize(values);
    }
}
