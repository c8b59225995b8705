package unnamed;

import android.view.View;

/** A long press on a tab card (kind 3) hands the card's position to the adapter's onTabLongClick. */
public final class TabLongClickListener implements View.OnLongClickListener {
    public final TabViewHolder holder;
    public final TabListAdapter adapter;
    public final ItemModel item;
    public final byte kind;

    public TabLongClickListener(TabViewHolder holder, TabListAdapter adapter, ItemModel item, byte kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == -1) {
            return false;
        }
        adapter.onTabLongClick.invoke(position);
        return true;
    }
}
