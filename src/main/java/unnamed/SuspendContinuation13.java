/*
 * Continuation frame for a SuspendTransform suspend call; on resume it stores the result and
 * re-enters delegate.resume with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation13 extends ContinuationImpl {
    public int labelBits;
    public Object suspendResult;
    public final SuspendTransform delegate;
    public SuspendTransform pendingState;

    public SuspendContinuation13(SuspendTransform delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        suspendResult = result;
        // The sign bit follows the Kotlin convention that marks a resumption rather than a fresh
        // call.
        labelBits |= Integer.MIN_VALUE;
        return delegate.resume(null, null, null, null, null, this);
    }
}
