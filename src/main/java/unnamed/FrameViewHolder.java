/*
 * RecyclerView holder whose item view is the navigator's owner. It also keeps the adapter and
 * navigator, plus a key and a job that start out null.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.FrameLayout;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public final SuggestionAdapter adapter;
    public String key;
    public final ActivityNavigator navigator;
    public LaunchedJob job;

    public FrameViewHolder(SuggestionAdapter suggestionAdapter, ActivityNavigator activityNavigator) {
        // The owner must be a FrameLayout, otherwise a ClassCastException is thrown before any
        // field is set.
        super((FrameLayout) activityNavigator.owner);
        this.adapter = suggestionAdapter;
        this.navigator = activityNavigator;
    }
}
