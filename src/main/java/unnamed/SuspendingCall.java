/*
 * Continuation frame for TaskRunner3.execute. On resume it stores the incoming value in result and
 * re-enters execute with itself, so execute can continue from the state recorded in label. flag
 * carries extra state across the suspension.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    public BooleanFlag flag;
    public Object result;
    public int label;
    public final TaskRunner3 owner;

    public SuspendingCall(TaskRunner3 taskRunner3, Continuation continuation) {
        super(continuation);
        this.owner = taskRunner3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption of the existing frame rather than a
        // fresh call. The lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
