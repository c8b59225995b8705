/*
 * Resumes a suspended SuspendTransform.execute call. invokeSuspend stores the delivered result,
 * sets the sign bit of label, and re-enters execute with this continuation, passing null and false
 * for the other arguments.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {

    public SuspendTransform target;
    public Object result;
    public int label;
    public final SuspendTransform owner;

    public SuspendingCallContinuation(SuspendTransform suspendTransform, Continuation continuation) {
        super(continuation);
        this.owner = suspendTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, null, false, this);
    }
}
