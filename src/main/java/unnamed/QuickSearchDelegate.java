package unnamed;

import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;

/**
 * What QuickSearchActivity's searchDelegate lazy makes (QuickSearchLambda kind 0): a holder of the
 * activity. Nothing in the tree reads the lazy or calls a member of it, so it holds the activity
 * and does nothing more.
 */
public final class QuickSearchDelegate {
    public final QuickSearchActivity activity;

    public QuickSearchDelegate(QuickSearchActivity activity) {
        this.activity = activity;
    }
}
