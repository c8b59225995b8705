/*
 * Holds the resume state for one suspending call made by its owner, and passes control back to the
 * owner's execute method.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Dispatchers2 owner;

    public SuspendContinuation11(Dispatchers2 owner, ContinuationImpl parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so the owner's state machine can tell a resumption from a
        // first call. The lower bits still hold the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
