/*
 * Job element that is always active and can never be cancelled or completed. State queries return
 * fixed values, cancellation is ignored, and completion handlers are dropped in exchange for a
 * NonDisposableHandle. Joining it or listing its children throws. It is keyed by Job.Key, so it
 * can sit in a coroutine context as the job.
 */
package unnamed;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.Sequence;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements CoroutineJob {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(Job.Key);

    public NonCancellableJob(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public boolean start() {
        // Always false, since the job is active from creation and there is nothing to start.
        return false;
    }

    @Override
    public Sequence getChildren() {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public JobHandle attachChild(Job child) {
        // The child is not stored, so nothing it does changes this job.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public Object join(Continuation completion) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public boolean isCompleted() {
        return false;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public DisposableHandle invokeOnCompletionHandler(Function1 handler) {
        // The handler is not stored, so it is never called.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public DisposableHandle invokeOnCompletionFull(boolean onCancelling, boolean invokeImmediately, CompletionListener handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public void cancelInternal(CancellationException cause) { }

    @Override
    public String toString() { return "NonCancellable"; }
}
