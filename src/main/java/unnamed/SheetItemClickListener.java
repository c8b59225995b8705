/*
 * Click listener for a history row that hands its HistoryItem to the adapter's onOpen or onRemove
 * callback.
 */
package unnamed;

import android.view.View;

public final class SheetItemClickListener implements View.OnClickListener {
    public final byte variant;
    public final HistoryListAdapter host;
    public final HistoryItem item;

    public SheetItemClickListener(HistoryListAdapter host, HistoryItem item, byte variant) {
        this.variant = variant;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // variant 0 calls onOpen; every other value calls onRemove.
        switch (this.variant) {
            case 0:
                this.host.onOpen.invoke(this.item);
                return;
            default:
                this.host.onRemove.invoke(this.item);
                return;
        }
    }
}
