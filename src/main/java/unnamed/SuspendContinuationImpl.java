/*
 * Resume state for the suspending FlowSupport.process. On resume it stores the result, sets the
 * sign bit of labelBits to flag a resumption, and calls process again with itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuationImpl extends ContinuationImpl
{
    public Object result;
    public int labelBits;
    public ValueHolder4 scope;
    public FlowState flow;
    
    public SuspendContinuationImpl(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return FlowSupport.process(null, this);
    }
}
