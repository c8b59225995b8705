/*
 * Continuation state for RetryController.retry: L$0 offers a RetryController slot across
 * suspensions, and invokeSuspend saves the result, sets label's sign bit to mark a resume, then
 * re-enters retry with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public RetryController L$0;
    public Object result;
    public int label;
    public final RetryController this$0;

    public SuspendCallState(RetryController retryController, Continuation continuation) {
        super(continuation);
        this.this$0 = retryController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        RetryController retryController = this.this$0;
        return retryController.retry(this);
    }
}
