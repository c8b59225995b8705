/*
 * Holds the saved state of a suspended SuspendBlock.invokeBlock call: three stage fields, the last
 * result and label. On resumption, invokeSuspend stores the result, sets the top bit of label and
 * calls invokeBlock again with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation3 extends ContinuationImpl {
    public SuspendBlock stageA;

    public StageBState stageB;

    public PresetRepository stageC;

    public Object result;

    public int label;

    public final SuspendBlock delegate;

    public SuspendCallContinuation3(SuspendBlock block, Continuation continuation) {
        super(continuation);
        this.delegate = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        SuspendBlock suspendBlock = this.delegate;
        return suspendBlock.invokeBlock(null, this);
    }
}
