package unnamed;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends k1 implements CoroutineJob {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(Job.Key);

    public NonCancellableJob(of1 key) {
        super(key);
    }

    @Override
    public boolean start() {
        return false;
    }

    @Override
    public Children getChildren() {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public JobHandle attachChild(Job child) {
        return cg5.a;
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
    public d02 invokeOnCompletionHandler(Function1 handler) {
        return cg5.a;
    }

    @Override
    public d02 invokeOnCompletionFull(boolean onCancelling, boolean invokeImmediately, ActionDispatcher handler) {
        return cg5.a;
    }

    @Override
    public void cancelInternal(CancellationException cause) { }

    @Override
    public String toString() { return "NonCancellable"; }
}
