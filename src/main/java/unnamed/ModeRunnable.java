/*
 * Wraps a Runnable with a mode byte that picks how it runs. Modes 0 and 1 run it directly. Mode 2
 * logs and swallows RuntimeExceptions. Mode 3 runs it through a per-thread queue. Any other mode
 * first installs a fresh empty queue in the thread-local. Only mode 0 delegates toString to the
 * wrapped task.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

public final class ModeRunnable implements Runnable {
    public final byte mode;
    public final Runnable task;

    public ModeRunnable(Runnable taskIn, byte modeIn) {
        this.mode = modeIn;
        this.task = taskIn;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Runnable task = this.task;
        switch (mode) {
            case 0:
                task.run();
                return;
            case 1:
                task.run();
                return;
            case 2:
                try {
                    task.run();
                } catch (RuntimeException e) {
                    Log.e("ServiceConnMgrImpl", "error caused by ", e);
                }
                return;
            case 3:
                // Queue the task on this thread; only the outermost call drains the queue.
                Deque queue = (Deque) ThreadTaskQueue.current.get();
                // The queue must already exist on this thread; the default branch below is the one
                // that installs it.
                FontCompat.checkNotNull(queue);
                queue.add(task);
                // The running task is removed only after it finishes, so while it runs the queue
                // stays non-empty. A nested mode-3 call then sees a size above one, just appends,
                // and the outer loop runs it next in FIFO order.
                if (queue.size() <= 1) {
                    do {
                        task.run();
                        queue.removeFirst();
                        task = (Runnable) queue.peekFirst();
                    } while (task != null);
                }
                return;
            default:
                // Any queue already on this thread is replaced, together with whatever tasks it
                // still held.
                ThreadTaskQueue.current.set(new ArrayDeque());
                task.run();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 0:
                return task.toString();
            default:
                return super.toString();
        }
    }
}
