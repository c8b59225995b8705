/*
 * Continuation object for DataStoreManager.waitForWarmUp. invokeSuspend stores the resumed value
 * in result, sets the sign bit of label, and calls waitForWarmUp again with 0L and this same
 * object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumeWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataStoreManager manager;

    public CoroutineResumeWrapper(DataStoreManager dataStoreManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataStoreManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.waitForWarmUp(0L, this);
    }
}
