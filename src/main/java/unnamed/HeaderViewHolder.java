package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** FileListAdapter's header row: an empty container the header callbacks fill and clear. */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;

    public HeaderViewHolder(FileListAdapter adapter, FrameLayout container) {
        super(container);
        this.adapter = adapter;
    }
}
