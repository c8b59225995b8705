/*
 * Continuation object for DataStorePreferenceManager.containsKey. invokeSuspend records the
 * resumed value in result, sets the sign bit of label, and calls containsKey again with a null
 * first argument and this same object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringCoroutineContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final DataStorePreferenceManager manager;

    public StringCoroutineContinuation(DataStorePreferenceManager dataStorePreferenceManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataStorePreferenceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.containsKey(null, this);
    }
}
