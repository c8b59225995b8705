package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityCounter {
    public static final AtomicInteger activeCount = new AtomicInteger(0);
    public static volatile long lastResetTimestamp;

    public static void recordRequestEnd() {
        // Decrements only when the count is positive, so a single unmatched end call does not push
        // the count below zero.
        if (activeCount.get() > 0) {
            activeCount.decrementAndGet();
        }
        // Update timestamp
        lastResetTimestamp = System.currentTimeMillis();
    }

}
