package unnamed;

import android.view.View;

/**
 * Clicks on a tab card (TabListAdapter.onBindViewHolder): kinds 0 (title row) and 1 (card) select
 * the tab, kind 2 (close button) closes it at the card's current position.
 */
public final class TabClickListener implements View.OnClickListener {
    public final TabViewHolder holder;
    public final TabListAdapter adapter;
    public final ItemModel item;
    public final byte kind;

    public TabClickListener(TabViewHolder holder, TabListAdapter adapter, ItemModel item, byte kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            int position = holder.getBindingAdapterPosition();
            // A card that is being removed has no position any more.
            if (position != -1) {
                adapter.onTabCloseClick.invoke(position);
            }
            return;
        }
        adapter.onTabClick.invoke(item);
    }
}
