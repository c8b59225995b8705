package unnamed;

import android.view.View;

/** A long press on a download row opens its actions menu (kind 1). */
public final class LongClickHandler implements View.OnLongClickListener {
    public final DownloadItemViewHolder holder;
    public final DownloadItem item;
    public final byte kind;

    public LongClickHandler(DownloadItemViewHolder holder, DownloadItem item, byte kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        holder.showActionsDialog(item, view);
        return true;
    }
}
