/*
 * Coroutine event-loop delayed task whose run executes the wrapped Runnable; the trigger time is
 * passed in nanoseconds to DelayedTask.
 */
package unnamed;

public final class DelayedRunnable extends kotlinx.coroutines.EventLoopImplBase.DelayedTask {
    public final Runnable task;
    @Override
	public final void run() {
        task.run();
    }

    public DelayedRunnable(Runnable runnable, long triggerNanos) {
        super(triggerNanos);
        task = runnable;
    }

    @Override
	public final String toString() {
        return super.toString() + task;
    }
}
