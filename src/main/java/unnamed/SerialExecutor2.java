/*
 * Runs submitted tasks one at a time on a delegate executor. execute() queues a SerialTask wrapper
 * and, when nothing is active, calls scheduleNext(), which polls the head and hands it to the
 * delegate. tasks and active are shared and are touched only under lock. Mode 0 is built from a
 * SimpleExecutor and mode 1 from any Executor. Mode 1 also null-checks the delegate and the
 * runnable, and uses offer where mode 0 uses add.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor2
        implements Executor {

    public final byte mode;
    public final Executor delegate;
    public final ArrayDeque tasks;
    /**
     * Task currently handed to the delegate, or null when idle; execute() starts scheduling only
     * when this is null.
     */
    public Runnable active;
    /**
     * Guards tasks and active. scheduleNext() takes it again while execute() already holds it,
     * which works because Java monitors are reentrant.
     */
    public final Object lock;

    public SerialExecutor2(Executor executor) {
        super();
        this.mode = 1;
        executor.getClass();
        this.delegate = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor2(SimpleExecutor simpleExecutor) {
        super();
        this.mode = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.delegate = simpleExecutor;
    }

    /**
     * Takes the next queued task and hands it to the delegate.
     */
    public final void scheduleNext() {

        switch (this.mode) {
            case 0:

                SerialExecutor2 serialExecutor =
                        (SerialExecutor2) (Object) this;
                synchronized (serialExecutor.lock) {

                    // poll returns null on an empty queue, which resets active to null so the next
                    // execute() restarts scheduling.
                    Runnable runnable = (Runnable) serialExecutor.tasks.poll();
                    serialExecutor.active = runnable;
                    if (runnable != null) {
                        ((SimpleExecutor) serialExecutor.delegate)
                                .execute(runnable);
                    }
                    return;
                }
            default:

                SerialExecutor2 serialExecutor2 = (SerialExecutor2) (Object) this;
                synchronized (serialExecutor2.lock) {
                    Object currentTask = serialExecutor2.tasks.poll();
                    serialExecutor2.active = (Runnable) currentTask;
                    if (currentTask != null) {
                        serialExecutor2.delegate.execute(serialExecutor2.active);
                        return;
                    }

                    return;
                }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    this.tasks.add(new SerialTask(this, runnable, (byte) 1));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                {
                    // Rejects a null runnable before queueing; mode 0 queues without this check.
                    runnable.getClass();

                    synchronized (this.lock) {
                        this.tasks.offer(new SerialTask(this, runnable, (byte) 7));
                        if (this.active == null) {
                            scheduleNext();
                        }
                        return;
                    }
                }
        }
    }
}
