/*
 * Static, thread-shared count of active requests plus the time the last one ended.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityCounter {
    public static final AtomicInteger activeCount = new AtomicInteger(0);
    public static volatile long lastResetTimestamp;

    public static void recordRequestEnd() {
        // Decrements but never below zero: 3 becomes 2 and 0 stays 0, and the timestamp below is
        // refreshed either way.
        activeCount.updateAndGet(v -> v > 0 ? v - 1 : v);
        // Update timestamp
        lastResetTimestamp = System.currentTimeMillis();
    }

}
