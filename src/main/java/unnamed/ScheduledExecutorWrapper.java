/*
 * ScheduledExecutorService that wraps every scheduled task before passing it to the delegate. It
 * returns a DelegatingScheduledFuture that pairs the wrapper with the delegate's own future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends DelegatingExecutorService implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public ScheduledExecutorWrapper(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        // The same instance given to the superclass, kept here with its scheduled type so the
        // schedule methods can reach it.
        this.delegate = scheduledExecutorService;
    }

    @Override
    public final ScheduledFuture schedule(Runnable task, long delay, TimeUnit unit) {
        // Executors.callable adapts the Runnable to a Callable whose result is null, so one
        // FutureTask shape serves both schedule overloads.
        FutureTask futureTask =
                new FutureTask(Executors.callable(task, null));
        ScheduledFuture future = delegate.schedule(futureTask, delay, unit);
        return new DelegatingScheduledFuture(futureTask, future);
    }

    @Override
    public final ScheduledFuture schedule(Callable task, long delay, TimeUnit unit) {
        FutureTask futureTask = new FutureTask(task);
        ScheduledFuture future = delegate.schedule(futureTask, delay, unit);
        return new DelegatingScheduledFuture(futureTask, future);
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable task, long initialDelay, long period, TimeUnit unit) {
        // Repeating tasks are wrapped in RepeatingRunnable instead of FutureTask. The same pattern
        // is used for fixed-delay scheduling.
        RepeatingRunnable repeatingRunnable = new RepeatingRunnable(task);
        ScheduledFuture future = delegate.scheduleAtFixedRate(repeatingRunnable, initialDelay, period, unit);
        return new DelegatingScheduledFuture(repeatingRunnable, future);
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable task, long initialDelay, long delay, TimeUnit unit) {
        RepeatingRunnable repeatingRunnable = new RepeatingRunnable(task);
        ScheduledFuture future = delegate.scheduleWithFixedDelay(repeatingRunnable, initialDelay, delay, unit);
        return new DelegatingScheduledFuture(repeatingRunnable, future);
    }
}
