/*
 * Combines a list of futures into one future whose value is a list with one slot per input, in
 * input order. The constructor sets up values with a null slot per input and attaches a
 * FutureCompletionListener carrying each input's index. The combined result lives in
 * combinedFuture, and addListener, cancel, isDone and both get methods delegate to it. cancel
 * first cancels every input, and the untimed get first waits on each input before reading the
 * combined result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombinedFutureAggregator implements ListenableFuture2 {
    /**
     * cancel and the untimed get skip their loops when this is null.
     */
    public ArrayList futures;
    public final boolean returnPartialResults;
    public ResolverContext completer;
    public final ResolverContextResult combinedFuture;
    public final AtomicInteger remainingCount;
    /**
     * Indexed like futures, so a result can be stored at its input's position whatever order the
     * inputs finish in.
     */
    public ArrayList values;

    public CombinedFutureAggregator(ArrayList listenableFutures, boolean returnPartialResults, TaskExecutor executor) {
        this.futures = listenableFutures;
        this.values = new ArrayList(listenableFutures.size());
        this.returnPartialResults = returnPartialResults;
        this.remainingCount = new AtomicInteger(listenableFutures.size());
        this.combinedFuture = GeneralUtils.createFromSource(new TaggedWrapper(this, (byte) 0));
        // directExecutor runs this listener inline on whichever thread completes combinedFuture.
        addListener(new ListenerTask(this, (byte) 12), androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor());
        // With no inputs the combined future completes at once with an empty list, e.g. zero
        // futures give [].
        if (this.futures.isEmpty()) {
            this.completer.set(new ArrayList(this.values));
            return;
        }
        // Pre-fills one null per input so values is the same size as futures, e.g. three inputs
        // give [null, null, null]; the capacity passed to the ArrayList constructor alone creates
        // no slots.
        for (int i = 0; i < this.futures.size(); i++) {
            this.values.add(null);
        }
        ArrayList futureList = this.futures;
        for (int i2 = 0; i2 < futureList.size(); i2++) {
            ListenableFuture2 future = (ListenableFuture2) futureList.get(i2);
            // Each listener gets its input's position i2 and runs on the supplied executor.
            future.addListener(new FutureCompletionListener(this, i2, future), executor);
        }
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        ArrayList futureList = this.futures;
        if (futureList != null) {
            int size = futureList.size();
            for (int i = 0; i < size; i++) {
                ((ListenableFuture2) futureList.get(i)).cancel(mayInterruptIfRunning);
            }
        }
        return this.combinedFuture.delegate.cancel(mayInterruptIfRunning);
    }

    public final void addListener(Runnable listener, Executor executor) {
        this.combinedFuture.delegate.addListener(listener, executor);
    }

    public final Object get() throws InterruptedException, ExecutionException {
        ArrayList futureList = this.futures;
        if (futureList != null && !isDone()) {
            int size = futureList.size();
            // Wait for each input first; a failed input stops the wait only when partial results are allowed.
            outerLoop:
            for (int i = 0; i < size; i++) {
                Future future = (ListenableFuture2) futureList.get(i);
                while (!future.isDone()) {
                    try {
                        future.get();
                    } catch (Error e) {
                        throw e;
                    } catch (InterruptedException e) {
                        throw e;
                    } catch (Throwable e) {
                        // Otherwise the failure is dropped here; the input is now done, so the
                        // while loop exits and the next input is awaited.
                        if (this.returnPartialResults) break outerLoop;
                    }
                }
            }
        }
        // The value is read from combinedFuture, not assembled from values in this method.
        return (List) this.combinedFuture.delegate.get();
    }

    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Unlike get(), this does not wait on each input first and applies the timeout to
        // combinedFuture alone.
        return (List) this.combinedFuture.delegate.get(timeout, unit);
    }

    public final boolean isCancelled() {
        return this.combinedFuture.delegate.isCancelled();
    }

    public final boolean isDone() {
        return this.combinedFuture.delegate.isDone();
    }
}
