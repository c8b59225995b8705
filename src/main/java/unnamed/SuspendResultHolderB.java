/*
 * Continuation for SharedStateHolder.updateState that keeps the resumed result and the owner and
 * source slots across suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultHolderB extends ContinuationImpl {
    public CoroutineJob owner;
    public final SharedStateHolder owner2;
    public int label;
    public Object result;
    public y55 source;

    public SuspendResultHolderB(SharedStateHolder sharedStateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = sharedStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resume; updateState is re-entered with a null first
        // argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.updateState(null, this);
    }
}
