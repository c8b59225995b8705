package unnamed;

/**
 * Each thread's queue of tasks for ModeRunnable: the thread's first task (ModeRunnable's default mode) sets an empty
 * queue, and mode 3 queues on it so nested calls run after the outer one.
 */
public final class ThreadTaskQueue {
    public static final ThreadLocal current = new ThreadLocal();

    private ThreadTaskQueue() {
    }
}
