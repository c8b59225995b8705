/*
 * Holds the resume state of one suspending call to Suspender.execute: the result passed back in
 * and a label, with the object itself passed back to execute as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvocation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Suspender owner;

    public SuspendInvocation(Suspender owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, then re-enters execute with null
        // for the six other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, null, null, this);
    }
}
