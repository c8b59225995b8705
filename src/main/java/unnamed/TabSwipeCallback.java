package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment;

/** Off television, swiping a tab card to either side closes that tab (no moves). */
public final class TabSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final TabListFragment fragment;

    public TabSwipeCallback(TabListFragment fragment) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.fragment = fragment;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            fragment.closeTab(position, false);
        }
    }
}
