package unnamed;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runs when input {@code index} of a CombinedFutureAggregator is done: stores its result in that
 * slot and, when it was the last one, completes the combined future with the list (CameraX's
 * ListFuture.setOneValue). Unless partial results are allowed, a cancelled input cancels the
 * combined future and a failed one fails it.
 */
public final class FutureCompletionListener implements Runnable {
    public final CombinedFutureAggregator aggregator;
    public final int index;
    public final Future future;

    public FutureCompletionListener(CombinedFutureAggregator aggregator, int index, Future future) {
        this.aggregator = aggregator;
        this.index = index;
        this.future = future;
    }

    @Override
    public final void run() {
        CombinedFutureAggregator owner = this.aggregator;
        boolean allMustSucceed = !owner.returnPartialResults;
        List localValues = owner.values;
        if (owner.isDone() || localValues == null) {
            Checks.checkState("Future was done before all dependencies completed", allMustSucceed);
            return;
        }
        try {
            Checks.checkState("Tried to set value from future which is not done", this.future.isDone());
            localValues.set(this.index, Uninterruptibles.getUninterruptibly(this.future));
        } catch (CancellationException e) {
            if (allMustSucceed) {
                owner.cancel(false);
            }
        } catch (ExecutionException e) {
            if (allMustSucceed) {
                owner.completer.setException(e.getCause());
            }
        } catch (RuntimeException e) {
            if (allMustSucceed) {
                owner.completer.setException(e);
            }
        } catch (Error e) {
            owner.completer.setException(e);
        } finally {
            int remaining = owner.remainingCount.decrementAndGet();
            Checks.checkState("Less than 0 remaining futures", remaining >= 0);
            if (remaining == 0) {
                List values = owner.values;
                if (values != null) {
                    owner.completer.set(new ArrayList(values));
                } else {
                    Checks.checkState("combined future is not done", owner.isDone());
                }
            }
        }
    }
}
