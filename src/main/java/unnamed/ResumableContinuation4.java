/*
 * Holds state for suspending calls to RetryController.run: when resumed it stores the result, sets
 * the sign bit of label while keeping the lower bits, and re-enters run with this same object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation4 extends ContinuationImpl {
    public RetryController delegate;
    public Object result;
    public int label;
    public final RetryController owner;

    public ResumableContinuation4(RetryController retryController, Continuation continuation) {
        super(continuation);
        this.owner = retryController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RetryController.run(this.owner, this);
    }
}
