/*
 * Limits calls with a token-bucket scheme stored in one atomic timestamp. Time elapsed since
 * lastNanos counts as credit, capped at maxIdleNanos, and each successful acquire spends the
 * nanoseconds one permit is worth.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class RateLimiter {
    public final double rate;
    public final long maxIdleNanos;
    public final AtomicLong lastNanos;

    public RateLimiter(double perSecond, double maxIdleSeconds) {
        // For example, perSecond 2 and maxIdleSeconds 3 give rate 2e-9 per ns, maxIdleNanos 1.5e9
        // and a permit cost of 5e8 ns, so a full bucket holds 3 permits.
        this.rate = perSecond / 1_000_000_000.0;
        this.maxIdleNanos = (long) (maxIdleSeconds / rate);
        // The timestamp starts a full idle span in the past, so the first calls can use the whole
        // burst.
        this.lastNanos = new AtomicLong(System.nanoTime() - maxIdleNanos);
    }

    public final boolean tryAcquire() {
        long costNanos = (long) (1.0 / rate);

        while (true) {
            long prev = lastNanos.get();
            long now = System.nanoTime();
            long idle = now - prev;
            idle = Math.min(idle, maxIdleNanos);
            long newIdle = idle - costNanos;
            // A false return leaves lastNanos unchanged.
            if (newIdle < 0) return false;
            long newLast = now - newIdle;
            // When another thread moved lastNanos in the meantime, the loop recomputes from the
            // new value.
            if (lastNanos.compareAndSet(prev, newLast)) return true;
        }
    }
}
