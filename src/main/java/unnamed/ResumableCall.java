/*
 * Serves as the continuation frame for the owner's suspending run. When resumed, it stores the
 * result, sets the sign bit of label and re-enters run with this frame, so run can continue from
 * the step it saved.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl
{
    public SuspendingTask delegate;
    public Object result;
    public int label;
    public final SuspendingTask owner;
    
    public ResumableCall(final SuspendingTask owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the frame as being resumed, while the lower bits of label keep the
        // saved step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(0, this);
    }
}
