/*
 * Schedules a one-off task through the executor from clientProvider, at most once for the class:
 * the static initialized flag, checked and set under the class lock, makes every later schedule
 * call on any instance a no-op. The task runs a ScheduledRunnable after intervalMinutes minutes,
 * and a listener over the returned future is attached on the direct executor.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicTaskScheduler implements Runnable2 {
    public static boolean initialized = false;
    public final ClientProvider clientProvider;
    public final int intervalMinutes;

    public PeriodicTaskScheduler(ClientProvider clientProvider) {
        this.clientProvider = clientProvider;
        // Always 10, the larger of 5 and 10.
        this.intervalMinutes = Math.max(5, 10);
    }

    @Override
    public final void schedule() {
        synchronized (PeriodicTaskScheduler.class) {
            if (!initialized) {
                WindowSetup windowSetup = new WindowSetup(this);
                long j = this.intervalMinutes;
                TimeUnit timeUnit = TimeUnit.MINUTES;
                ScheduledExecutorWrapper scheduledExecutorWrapper = (ScheduledExecutorWrapper) this.clientProvider.get();
                ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this, windowSetup, scheduledExecutorWrapper, j);
                CallableTask task = new CallableTask(Executors.callable(scheduledRunnable, null));
                ScheduledFuture future = scheduledExecutorWrapper.delegate.schedule(task, j, timeUnit);
                DelegatingScheduledFuture delegatingScheduledFuture = new DelegatingScheduledFuture(task, future);
                delegatingScheduledFuture.addListener(new FutureCallbackAdapter(delegatingScheduledFuture, (byte) 1), DirectExecutor.INSTANCE);
                // Set only after scheduling returns, so an exception before this line leaves later
                // calls free to try again.
                initialized = true;
            }
        }
    }
}
