/*
 * Continuation that resumes SuspendOwner.execute: invokeSuspend stores the result, sets the top
 * bit of label while keeping its lower bits, and calls execute with three null arguments and this
 * continuation, returning whatever execute returns.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation18 extends ContinuationImpl {
    public final SuspendOwner owner;
    public int label;
    public Object result;

    public SuspendContinuation18(SuspendOwner suspendOwner, Continuation completion) {
        super(completion);
        this.owner = suspendOwner;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // value unused
        int counter = SuspendOwner.counter;
        return this.owner.execute(null, null, null, this);
    }
}
