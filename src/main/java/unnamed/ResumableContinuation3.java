/*
 * Holds the suspended state of SuspendingTask.run; on resume it stores the result, sets the top
 * bit of label, and re-enters run with itself so the task can pick up where it stopped.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public ResumableContinuation3(SuspendingTask task, ContinuationImpl continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
