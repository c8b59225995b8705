/*
 * Continuation frame for a suspending call on SuspendOwner. On resumption it stores the result and
 * sets the label's sign bit, which marks the call as resumed rather than fresh. It then re-enters
 * owner.resume, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ContinuationImpl {

    public final SuspendOwner owner;

    public Object result;

    public int label;

    public SuspendInvokeContinuation(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, null, this);
    }
}
