package unnamed;

import android.view.View;

/**
 * Long presses R8 merged into one listener: kind 1, a download row opens its actions menu; kind 2, a
 * file manager row hands its file to the list's long-click action (FileListAdapter.onItemLongClick).
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final DownloadItemViewHolder holder;
    public final DownloadItem item;
    public final FileListAdapter fileAdapter;
    public final FileInfo file;
    public final byte kind;

    public LongClickHandler(DownloadItemViewHolder holder, DownloadItem item, byte kind) {
        this.holder = holder;
        this.item = item;
        this.fileAdapter = null;
        this.file = null;
        this.kind = kind;
    }

    public LongClickHandler(FileListAdapter fileAdapter, FileInfo file, byte kind) {
        this.holder = null;
        this.item = null;
        this.fileAdapter = fileAdapter;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        if (kind == 2) {
            fileAdapter.onItemLongClick.invoke(file);
            return true;
        }
        holder.showActionsDialog(item, view);
        return true;
    }
}
