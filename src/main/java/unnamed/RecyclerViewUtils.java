/*
 * Static helpers for a RecyclerView grid menu: build an ads_mobile_sdk.au with tag 0, post a
 * DispatchTask with the adapter and both items, and find an item's pending list index.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RecyclerViewUtils {
    public static ads_mobile_sdk.au createWrapper(AdsRequestWrapper adRequest) {
        return new ads_mobile_sdk.au(adRequest, (byte) 0);
    }

    public static final void postWithCallbacks(RecyclerView recyclerView, MultiTypeAdapter adapter, GridMenuItem previous, GridMenuItem current) {
        // A null view throws here, before post queues the task to run later rather than inline.
        recyclerView.getClass();
        recyclerView.post(new DispatchTask(adapter, previous, current, recyclerView, (byte) 2));
    }

    public static final int findPendingIndex(List list, GridMenuItem item) {
        int index = 0;
        for (ItemState state : (List<ItemState>) list) {
            // Matches by reference, needs visible and either active or highlightActive; first
            // match wins, else -1.
            if (state.item == item && (state.active || state.highlightActive) && state.visible) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
