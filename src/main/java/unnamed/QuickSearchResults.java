package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The quick search results panel over the tabs of QuickSearchActivity (built once by QuickSearchLambda
 * kind 1 on the activity's root). It keeps the results of the private session: clear() drops them
 * (an empty private session on resume); reset() drops them and brings the browser surface back
 * (the empty-state button, and the end of a private session).
 */
public final class QuickSearchResults {
    public final Activity activity;
    public final ViewGroup root;
    /** Closes the search (QuickSearchActivity.dismissSearch). */
    public final Function0<?> onDismiss;
    /** Shows the browser surface again (QuickSearchLambda kind 3). */
    public final Function0<?> onReveal;
    public final List<Object> results = new ArrayList<>();

    public QuickSearchResults(Activity activity, ViewGroup root, Function0<?> onDismiss, Function0<?> onReveal) {
        this.activity = activity;
        this.root = root;
        this.onDismiss = onDismiss;
        this.onReveal = onReveal;
    }

    public void clear() {
        results.clear();
    }

    public void reset() {
        clear();
        onReveal.invoke();
    }
}
