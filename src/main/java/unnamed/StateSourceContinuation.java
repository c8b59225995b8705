/*
 * Continuation state for StateSource.process: helper and stateMachine fields, the resumed result
 * and the label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateSourceContinuation extends ContinuationImpl {
    public StateSource helper;
    public NotificationGenerationJob stateMachine;
    public Object result;
    public int label;
    public final StateSource owner;

    public StateSourceContinuation(StateSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters process with a null first argument and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
