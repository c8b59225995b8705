/*
 * Suspend-function continuation frame that stores the resumed result and re-enters the owner's
 * awaitResult.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public EventBufferHolder pendingState;
    public Object result;
    public int label;
    public final OwnerStateMachine owner;

    public OwnerContinuation(OwnerStateMachine ownerStateMachine, ContinuationImpl completion) {
        super(completion);
        this.owner = ownerStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, the usual Kotlin state-machine
        // convention for reusing this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.awaitResult(this);
    }
}
