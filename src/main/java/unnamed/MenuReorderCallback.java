/*
 * Lets the user drag rows of the menu customization list to reorder them, handing each move to
 * MenuCustomizationFragment.moveBrowserItem together with the item list, pinned set, listener,
 * preferences and resources given at construction.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.app.settings.fragment.MenuCustomizationFragment;

import java.util.ArrayList;
import java.util.Set;

public final class MenuReorderCallback extends ItemTouchHelper.SimpleCallback {

    public final MenuCustomizationFragment fragment;
    public final ArrayList items;
    public final Set pinnedItems;
    public final OrderedList listener;
    public final ValueHolder4 preferences;
    public final MultiCaseFunction resources;

    public MenuReorderCallback(MenuCustomizationFragment fragment, ArrayList items, Set pinnedItems, OrderedList listener, ValueHolder4 preferences, MultiCaseFunction resources) {
        // Drag flags 3 combine ItemTouchHelper.UP and DOWN; swipe flags 0 turn swiping off, so
        // onSwiped does nothing beyond its null check.
        super(3, 0);
        this.fragment = fragment;
        this.items = items;
        this.pinnedItems = pinnedItems;
        this.listener = listener;
        this.preferences = preferences;
        this.resources = resources;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        recyclerView.getClass();
        viewHolder.getClass();
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // The returned boolean tells ItemTouchHelper whether the move was accepted; the positions
        // are the adapter positions at the time of the drag.
        return MenuCustomizationFragment.moveBrowserItem(this.fragment, this.items, this.pinnedItems, this.listener, this.preferences, this.resources, fromPosition, toPosition);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        viewHolder.getClass();
    }
}
