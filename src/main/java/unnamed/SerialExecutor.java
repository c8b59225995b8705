package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Runs submitted tasks one at a time on the wrapped executor. */
public final class SerialExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque queue;
    public final DispatchRunnable worker;
    public int state;
    public long runCount;

    public SerialExecutor(Executor executor) {
        executor.getClass();
        this.executor = executor;
        this.queue = new ArrayDeque();
        this.worker = new DispatchRunnable(this, (byte) 19);
        this.state = 1;
        this.runCount = 0L;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        long oldRunCount;
        ModeRunnable modeRunnable;
        synchronized (this.queue) {
            int i = this.state;
            // In states 3 and 4 the task only joins the queue and no new worker is submitted.
            if (i == 4 || i == 3) {
                this.queue.add(runnable);
                return;
            }
            oldRunCount = this.runCount;
            // The wrapper gives the rollback below a specific queue entry to remove.
            modeRunnable = new ModeRunnable(runnable, (byte) 1);
            this.queue.add(modeRunnable);
            this.state = 2;
        }

        try {
            this.executor.execute(this.worker);
        } catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                int i2 = this.state;
                // The entry is taken back only while the state is still 1 or 2.
                boolean removed = (i2 == 1 || i2 == 2) && this.queue.removeLastOccurrence(modeRunnable);
                // A rejection is ignored when the task has already been taken by a running worker.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }

        // This unlocked check is repeated under the lock; the state becomes 3 only if runCount has
        // not changed since submission.
        if (this.state == 2) {
            synchronized (this.queue) {
                if (this.runCount == oldRunCount && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }
}
