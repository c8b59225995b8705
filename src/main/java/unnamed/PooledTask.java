/*
 * okio Timeout scheduled through a shared watchdog queue guarded by one static ReentrantLock:
 * schedule moves state from 0 to SCHEDULED and registers the task, and cancel resets state to 0,
 * removing a still-queued task and reporting whether it had timed out.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PooledTask extends okio.Timeout {
    public static final WatchdogQueue pool;
    public static final ReentrantLock lock;
    public static final Condition lockCondition;
    public static final char timeoutMillis;
    public static final long timeoutNanos;
    static final byte SCHEDULED = 1;
    static final byte TIMED_OUT = 2;

    public static PooledTask head;

    public long lastUsed;

    public int index = -1;

    public byte state;

    public void onRecycle() {
    }

    public final void schedule() {
        // With neither a timeout nor a deadline there is nothing to watch, so state stays 0 and a
        // later cancel returns false.
        if (this.timeoutNanos() == 0L && !this.hasDeadline()) {
            return;
        }
        ReentrantLock lock = PooledTask.lock;
        lock.lock();

        try {
            // A second schedule without a cancel in between is rejected.
            if (this.state != 0) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }

            this.state = SCHEDULED;
            GeneralUtils.scheduleWatchdogTimeout(this);
        } finally {
            lock.unlock();
        }
    }

    public final boolean cancel() {
        ReentrantLock lock = PooledTask.lock;
        lock.lock();

        try {
            byte previous = this.state;
            this.state = 0;
            if (previous == SCHEDULED) {
                pool.remove(this);
                return false;
            }

            // True only when state was TIMED_OUT.
            return previous == TIMED_OUT;
        } finally {
            lock.unlock();
        }
    }

    static {
        WatchdogQueue queue = new WatchdogQueue((byte) 4);
        queue.entries = new PooledTask[8];
        pool = queue;
        lock = new ReentrantLock();
        lockCondition = lock.newCondition();
        timeoutMillis = '\uea60';
        timeoutNanos = 60000000000L;
    }

}
