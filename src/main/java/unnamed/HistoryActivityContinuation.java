/*
 * Resumption frame for HistoryActivity.removeItem. invokeSuspend stores the result and sets the
 * sign bit of label, which tells removeItem it is resuming rather than starting. It then calls
 * removeItem again with a null item and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity;

public final class HistoryActivityContinuation extends ContinuationImpl {

    public final HistoryActivity activity;
    public HistoryItem state;
    public int label;
    public Object result;

    public HistoryActivityContinuation(HistoryActivity historyActivity, ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.activity = historyActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int i = HistoryActivity.DEFAULT_VALUE;
        return this.activity.removeItem(null, this);
    }
}
