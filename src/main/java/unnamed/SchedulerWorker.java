/*
 * Runs queued ScheduledTasks on a dedicated thread for a SchedulerHost, which shares its lock, its
 * semaphore and its worker and network thread slots with this class. The thread first takes a
 * semaphore permit and then drains the queue. After an idle wait of up to 30 seconds with nothing
 * queued, it retires itself through terminate, which returns the permit and clears the host's
 * slot.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.BlockingQueue;

public final class SchedulerWorker extends Thread {
    /**
     * Set once terminate has run. Both the idle exit and the finally block call terminate, and
     * this flag stops the semaphore from being released twice.
     */
    public boolean cancelled = false;
    public final SchedulerHost scheduler;
    public final BlockingQueue queue;
    public final Object lock;

    public SchedulerWorker(SchedulerHost scheduler, String str, BlockingQueue blockingQueue) {
        super();
        this.scheduler = scheduler;
        Intrinsics.checkNotNull(blockingQueue);
        this.lock = new Object();
        this.queue = blockingQueue;
        setName(str);
    }

    public final void terminate() {
        SchedulerHost scheduler = this.scheduler;
        synchronized (scheduler.lock) {
            if (!this.cancelled) {
                scheduler.semaphore.release();
                scheduler.lock.notifyAll();
                // Only the slot that holds this thread is cleared, so the host can start a fresh
                // one. An unrecognised thread is logged and leaves both slots unchanged.
                if (this == scheduler.workerThread) {
                    scheduler.workerThread = null;
                } else if (this == scheduler.networkThread) {
                    scheduler.networkThread = null;
                } else {
                    Logger3 logger = ((ActivityModel) scheduler.owner).logger;
                    ActivityModel.ensureInitialized(logger);
                    logger.error.log("Current scheduler thread is neither worker nor network");
                }
                this.cancelled = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean z = false;
        // An interruption while waiting for a permit is logged and the acquire is retried, so
        // tasks only ever run after a permit is held.
        while (!z) {
            try {
                this.scheduler.semaphore.acquire();
                z = true;
            } catch (InterruptedException e) {
                Logger3 logger = ((ActivityModel) this.scheduler.owner).logger;
                ActivityModel.ensureInitialized(logger);
                logger.warning.logWithArg(e, String.valueOf(getName()).concat(" was interrupted"));
            }
        }
        try {
            // The starting priority is captured once, so a task marked keepPriority gets it back
            // after an earlier task lowered the thread to 10, Android's background priority.
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                ScheduledTask task = (ScheduledTask) this.queue.poll();
                if (task == null) {
                    Object obj = this.lock;
                    synchronized (obj) {
                        // Checking again under the worker lock avoids sleeping when a task arrived
                        // after poll returned null. A notify on this lock ends the 30000 ms wait
                        // early.
                        if (this.queue.peek() == null) {
                            SchedulerHost scheduler = this.scheduler;
                            scheduler.getClass();
                            try {
                                obj.wait(30000);
                            } catch (InterruptedException e) {
                                Logger3 logger = ((ActivityModel) this.scheduler.owner).logger;
                                ActivityModel.ensureInitialized(logger);
                                logger.warning.logWithArg(e, String.valueOf(getName()).concat(" was interrupted"));
                            }
                        }
                    }
                    Object obj2 = this.scheduler.lock;
                    synchronized (obj2) {
                        // Nothing arrived while waiting: release this thread.
                        if (this.queue.peek() == null) {
                            // terminate takes the host lock again while it is already held here,
                            // which Java monitors allow.
                            terminate();
                            return;
                        }
                    }
                } else {
                    if (task.keepPriority) {
                        android.os.Process.setThreadPriority(threadPriority);
                    } else {
                        android.os.Process.setThreadPriority(10);
                    }
                    task.run();
                    continue;
                }
            }
        } finally {
            terminate();
        }

    }
}
