/*
 * Saved state of NotificationWorker.process across suspensions: the last result, the state label
 * and the pending next state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public ValueHolder4 nextState;
    public final NotificationWorker owner;

    public StateMachineContinuation(NotificationWorker notificationWorker, Continuation continuation) {
        super(continuation);
        this.owner = notificationWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption via the top bit, then reenters process with this continuation and
        // default arguments.
        this.label |= 0x80000000;
        return this.owner.process(this, null, false);
    }
}
