/*
 * Resume state for HistoryDataStore.deleteHistoryItem: on resume it stores the result, sets the
 * sign bit of label, and calls deleteHistoryItem again with null arguments and itself as
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that re-enters {@link HistoryDataStore#deleteHistoryItem}.
 */
public final class OwnerContinuation3 extends ContinuationImpl {

    public final HistoryDataStore owner;
    public Object result;
    public int label;


    public OwnerContinuation3(HistoryDataStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.deleteHistoryItem(null, null, this);
    }
}
