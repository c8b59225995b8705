/*
 * Resumption state for a suspending SuspendTransform.transform call: on resume it stores the
 * result, sets the sign bit of label so transform knows it is resuming with this object, and calls
 * transform again.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TransformContinuation extends ContinuationImpl {

    public SuspendTransform savedOwner;
    public Object result;
    public int label;
    public final SuspendTransform owner;

    public TransformContinuation(SuspendTransform owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.transform(null, null, null, this);
    }
}
