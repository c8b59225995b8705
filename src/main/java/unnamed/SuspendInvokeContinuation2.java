/*
 * Keeps the state of a suspended CompositeHandler.handle call between resumptions. On resume it
 * stores the result, sets the sign bit of label, and calls handle again with itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation2 extends ContinuationImpl {
    public PairedTvDevice pending;
    public Object result;
    public int label;
    public final CompositeHandler owner;

    public SuspendInvokeContinuation2(CompositeHandler handler, ContinuationImpl continuation) {
        super(continuation);
        owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.handle(null, this);
    }
}
