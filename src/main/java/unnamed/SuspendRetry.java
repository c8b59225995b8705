/*
 * Suspension frame for FeatureFlags.applyFetched. On resumption it stores the result, sets the top
 * bit of label and calls applyFetched again with itself, passing null for the three object
 * arguments and 0 for the long.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRetry extends ContinuationImpl {

    public Object result;
    public int label;
    public final FeatureFlags store;

    public SuspendRetry(FeatureFlags flagStore, Continuation continuation) {
        super(continuation);
        this.store = flagStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.applyFetched(null, null, null, 0L, this);
    }
}
