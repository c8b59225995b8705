package unnamed;

/**
 * Interface for scheduling delayed tasks.
 */
public interface DelayedTaskScheduler {

    /** Cancel all pending tasks */
    void cancelAll();

    /** Schedule a task to run after a delay */
    void postDelayed(Runnable task, long delayMs);
}
