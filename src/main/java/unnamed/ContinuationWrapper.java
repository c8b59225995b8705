/*
 * Holds the suspended state of ProcessingController.process and re-enters it when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public final ProcessingController owner;
    public int label;

    public ContinuationWrapper(ProcessingController processingController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = processingController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before calling back; process reads label together with result
        // to know where to continue.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
