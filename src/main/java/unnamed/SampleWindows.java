package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/** One-second windows of nanosecond timestamps, and summaries of nanosecond durations in milliseconds. */
public final class SampleWindows {
    public static final long WINDOW_NANOS = 1000000000L;
    /** Upper bounds (ms) of the present-interval histogram buckets; the last bucket takes the rest. */
    public static final float[] HISTOGRAM_BOUNDS_MS = {4.2F, 8.4F, 11.2F, 16.8F, 33.4F};

    private SampleWindows() {
    }

    /** Drops timestamps older than one second before now. */
    public static void prune(ArrayDeque<Long> window, long nowNanos) {
        while (!window.isEmpty() && window.peekFirst() < nowNanos - WINDOW_NANOS) {
            window.removeFirst();
        }
    }

    public static int count(ArrayDeque<Long> window) {
        return window.size();
    }

    /** The gaps between consecutive timestamps. */
    public static ArrayList<Long> intervals(ArrayDeque<Long> window) {
        ArrayList<Long> result = new ArrayList<>();
        Iterator<Long> iterator = window.iterator();
        if (!iterator.hasNext()) {
            return result;
        }
        long previous = iterator.next();
        while (iterator.hasNext()) {
            long next = iterator.next();
            result.add(next - previous);
            previous = next;
        }
        return result;
    }

    /** How many present intervals fall in each bucket of HISTOGRAM_BOUNDS_MS (plus one for longer ones). */
    public static ArrayList<Integer> histogram(ArrayDeque<Long> window) {
        int[] buckets = new int[HISTOGRAM_BOUNDS_MS.length + 1];
        for (long interval : intervals(window)) {
            float ms = interval / 1000000.0F;
            int bucket = 0;
            while (bucket < HISTOGRAM_BOUNDS_MS.length && ms > HISTOGRAM_BOUNDS_MS[bucket]) {
                bucket++;
            }
            buckets[bucket]++;
        }
        ArrayList<Integer> result = new ArrayList<>(buckets.length);
        for (int value : buckets) {
            result.add(value);
        }
        return result;
    }

    /** Count, mean and nearest-rank percentiles of nanosecond durations, in milliseconds. */
    public static TimingStats summarize(Collection<Long> durationsNanos) {
        if (durationsNanos.isEmpty()) {
            return new TimingStats(0, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        ArrayList<Long> sorted = new ArrayList<>(durationsNanos);
        Collections.sort(sorted);
        double sum = 0.0;
        for (long value : sorted) {
            sum += value;
        }
        int size = sorted.size();
        return new TimingStats(size, (float) (sum / size / 1000000.0), percentile(sorted, 50),
                percentile(sorted, 90), percentile(sorted, 99));
    }

    private static float percentile(ArrayList<Long> sorted, int percent) {
        int rank = (int) Math.ceil(percent / 100.0 * sorted.size());
        int index = Math.min(sorted.size() - 1, Math.max(0, rank - 1));
        return sorted.get(index) / 1000000.0F;
    }
}
