/*
 * Continuation frame for QuickSearchActivity.createTab: resuming it stores the result and calls
 * createTab again with this same frame.
 */
package unnamed;

import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;

public final class QuickSearchContinuation extends SuspendFrame {
    public final QuickSearchActivity activity;
    public boolean savedFlag;
    public TabData flagDone;
    public QuickSearchActivity flowCollector;
    public String lastInput;
    public Object savedQuery;
    public String savedResult;
    public SearchState savedState;
    public int label;

    public QuickSearchContinuation(QuickSearchActivity quickSearchActivity, SuspendFrame continuation) {
        super(continuation);
        this.activity = quickSearchActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedQuery = result;
        // Only the sign bit of label is set; its other bits are kept for createTab, which receives
        // this frame.
        this.label |= Integer.MIN_VALUE;
        int nextTombstoneId = QuickSearchActivity.NEXT_TOMBSTONE_ID;
        return this.activity.createTab(false, this);
    }
}
