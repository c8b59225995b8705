/*
 * Continuation frame for a suspending execute call: on resumption it stores the result, flags the
 * label and calls execute again with itself, so that the state machine continues from its saved
 * label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingOperation owner;

    public ResultContinuation(SuspendingOperation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption of the suspended call.
        label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
