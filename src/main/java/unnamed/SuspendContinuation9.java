/*
 * Continuation for the notification worker's suspending execute call, keeping a collector, the
 * resumed result and a label across suspension. On resume it stores the result and re-enters
 * execute with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation9 extends ContinuationImpl {
    public ValueHolder4 collector;
    public Object result;
    public int label;
    public final NotificationWorker owner;

    public SuspendContinuation9(NotificationWorker notificationWorker, Continuation continuation) {
        super(continuation);
        this.owner = notificationWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set while the lower bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0, this);
    }
}
