/*
 * Continuation frame for ProcessingController.process that holds the controller, the resumed
 * result and a label. On resumption it stores the value, sets the top bit of label and re-enters
 * process with null, false and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRetryContinuation extends ContinuationImpl {

    public final ProcessingController owner;
    public Object result;
    public int label;
    public boolean flag;

    public SuspendRetryContinuation(ProcessingController processingController, ContinuationImpl continuationFrame) {
        super(continuationFrame);
        owner = processingController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.label |= 0x80000000;
        return owner.process(null, false, this);
    }
}
