package unnamed;

import androidx.preference.PreferenceGroupAdapter;

import java.util.ArrayDeque;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * R8's merge of small runnables; {@link #kind} picks the body. Kind 15: the preference adapter's sync
 * (androidx PreferenceGroupAdapter's sync runnable: onPreferenceHierarchyChange reposts it, it runs updatePreferences). Kind 19: SerialExecutor's queue worker (states: 1 idle, 2 queuing,
 * 3 queued, 4 running), which drains the queue one task at a time.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public DispatchRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15:
                ((PreferenceGroupAdapter) target).onPreferenceHierarchyChange(null);
                return;
            case 19: {
                SerialExecutor executor = (SerialExecutor) target;
                try {
                    workOnQueue(executor);
                } catch (Error e) {
                    synchronized (executor.queue) {
                        executor.state = 1;
                    }
                    throw e;
                }
                return;
            }
            default:
                throw new IllegalArgumentException("DispatchRunnable kind " + kind);
        }
    }

    private static void workOnQueue(SerialExecutor executor) {
        ArrayDeque queue = executor.queue;
        boolean interrupted = false;
        boolean running = false;
        try {
            while (true) {
                Runnable task;
                synchronized (queue) {
                    if (!running) {
                        if (executor.state == 4) {
                            return;
                        }
                        executor.runCount++;
                        executor.state = 4;
                        running = true;
                    }
                    task = (Runnable) queue.poll();
                    if (task == null) {
                        executor.state = 1;
                        return;
                    }
                }
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    Logger.getLogger(SerialExecutor.class.getName()).log(Level.SEVERE, "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
