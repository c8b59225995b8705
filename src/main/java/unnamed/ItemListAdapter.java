package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A ListAdapter whose lists are diffed off the main thread (AsyncListDiffer with the given item
 * callback); getCurrentList() is the list shown, submitList(list) replaces it.
 */
public abstract class ItemListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ItemListAdapter(DiffUtil.ItemCallback itemCallback) {
        super((DiffUtil.ItemCallback<Object>) itemCallback);
    }

    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }
}
