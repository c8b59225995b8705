/*
 * Coroutine frame for StateSource.refresh: it keeps the resume value, a label whose sign bit is
 * set on resumption, and fields for values carried across suspension, then re-enters refresh with
 * this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    public Object resultValue;
    public int labelBits;
    public boolean hasResult;
    public final StateSource owner;
    public NotificationGenerationJob flowHolder;
    public StateSource collectorState;

    public StateContinuation(StateSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.refresh(null, false, false, this);
    }
}
