/*
 * Future that joins two futures into one. The ListenableFuture2 supplies the result, listeners,
 * completion and cancellation state. The ScheduledFuture supplies the remaining delay and the
 * ordering against other Delayed values. Callers can schedule and observe work through a single
 * object.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingScheduledFuture implements ScheduledFuture, ListenableFuture2, Future {
    public final ScheduledFuture scheduled;

    public final ListenableFuture2 primary;

    public DelegatingScheduledFuture(ListenableFuture2 delegate, ScheduledFuture scheduleFuture) {
        this.primary = delegate;
        this.scheduled = scheduleFuture;
    }

    public final boolean cancelPrimary(boolean mayInterruptIfRunning) {
        return primary.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The primary is cancelled first, and the scheduled future is cancelled only if that
        // succeeded. If the primary has already completed, the scheduled one is left as it is and
        // false is returned.
        boolean cancelPrimary = cancelPrimary(mayInterruptIfRunning);
        if (cancelPrimary) {
            scheduled.cancel(mayInterruptIfRunning);
        }
        return cancelPrimary;
    }

    @Override
    public final int compareTo(Object obj) {
        // The argument is cast to Delayed, so comparing against any other type throws a
        // ClassCastException.
        return scheduled.compareTo((Delayed) obj);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        primary.addListener(runnable, executor);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return primary.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return primary.get(timeout, timeUnit);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return scheduled.getDelay(timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        // Only the primary's state is reported. Cancelling the scheduled future alone is not
        // visible here.
        return primary.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return primary.isDone();
    }

    @Override
    public final String toString() {
        return primary.toString();
    }
}
