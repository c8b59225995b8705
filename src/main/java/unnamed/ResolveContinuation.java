/*
 * Holds the suspension state of HistoryDataStore.addOrUpdateHistoryItem: the resume result and a
 * label. On resumption it sets the sign bit of label and calls that method again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HistoryDataStore store;

    public ResolveContinuation(HistoryDataStore historyDataStore, ContinuationImpl completion) {
        super(completion);
        this.store = historyDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.addOrUpdateHistoryItem(null, null, this);
    }
}
