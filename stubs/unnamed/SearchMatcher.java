package unnamed;

import androidx.paging.PlaceholderPaddedList;
import androidx.recyclerview.widget.DiffUtil;

/*
 * Stand-in for AndroidX Paging's diff callback (the object inside PlaceholderPaddedList.computeDiff, Kotlin
 * `internal` in paging-common 3.3.6, so project code cannot name it) that LoadCategoriesTask kind 4, R8's copy of
 * AsyncPagingDataDiffer's refresh diff, builds: the presented items (placeholders left out) compared through the
 * differ's item callback, as paging does.
 */
public final class SearchMatcher extends DiffUtil.Callback {
    private final PlaceholderPaddedList oldList;
    private final PlaceholderPaddedList newList;
    private final DiffUtil.ItemCallback items;
    private final int oldSize;
    private final int newSize;

    public SearchMatcher(PlaceholderPaddedList oldList, PlaceholderPaddedList newList, DiffUtil.ItemCallback items,
            int oldSize, int newSize) {
        this.oldList = oldList;
        this.newList = newList;
        this.items = items;
        this.oldSize = oldSize;
        this.newSize = newSize;
    }

    @Override
    public int getOldListSize() {
        return oldSize;
    }

    @Override
    public int getNewListSize() {
        return newSize;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.getItem(oldItemPosition);
        Object newItem = newList.getItem(newItemPosition);
        return oldItem == newItem || items.areItemsTheSame(oldItem, newItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.getItem(oldItemPosition);
        Object newItem = newList.getItem(newItemPosition);
        return oldItem == newItem || items.areContentsTheSame(oldItem, newItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return items.getChangePayload(oldList.getItem(oldItemPosition), newList.getItem(newItemPosition));
    }
}
