package unnamed;

import java.util.ArrayDeque;

/** Timestamps of one kind of event over the last second. */
public final class EventCounter {
    public final ArrayDeque<Long> timestamps = new ArrayDeque<>();

    public synchronized void record(long nowNanos) {
        timestamps.addLast(nowNanos);
        while (!timestamps.isEmpty() && timestamps.peekFirst() < nowNanos - 1000000000L) {
            timestamps.removeFirst();
        }
    }

    public synchronized int countSince(long sinceNanos) {
        int count = 0;
        for (Long timestamp : timestamps) {
            if (timestamp >= sinceNanos) {
                count++;
            }
        }
        return count;
    }

    public synchronized void clear() {
        timestamps.clear();
    }
}
