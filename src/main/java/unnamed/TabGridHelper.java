package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The tab grid's preview helper (TabListFragment.setupTabList): whenever the grid is laid out,
 * scrolled or a card attaches or detaches, the previews of the visible tabs are loaded and the
 * adapter forgets loads and bitmaps of tabs no longer in the list. lazyState is set by the
 * fragment and read by nothing.
 */
public final class TabGridHelper {
    public Context context;
    public RecyclerView recyclerView;
    public TabListAdapter adapter;
    public Object lazyState;
    public Object scrollListener;
    public Object viewCallback;

    /** The grid has been laid out: its visible cards are known now. */
    public final void onLayoutReady() {
        refresh();
    }

    public final void refresh() {
        TabListAdapter adapter = this.adapter;
        RecyclerView recyclerView = this.recyclerView;
        if (adapter == null || recyclerView == null) {
            return;
        }
        Set<String> ids = new LinkedHashSet<>();
        for (Object item : adapter.getCurrentList()) {
            ids.add(((ItemModel) item).getId());
        }
        adapter.removeStaleEntries(ids);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) {
            return;
        }
        for (int position = first; position <= last; position++) {
            adapter.loadPreview(position);
        }
    }
}
