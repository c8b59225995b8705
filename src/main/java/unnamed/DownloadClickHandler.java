package unnamed;

import android.view.View;

/**
 * Clicks of a download row. Kinds 0 to 2 are the pause button of a running download (waiting,
 * pending, downloading), 3 the resume button of a paused one; the row itself opens the download.
 */
public final class DownloadClickHandler implements View.OnClickListener {
    public final DownloadsAdapter adapter;
    public final DownloadItem item;
    /** -1 for the row click. */
    public final byte kind;

    public DownloadClickHandler(DownloadsAdapter adapter, DownloadItem item, byte kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    public DownloadClickHandler(DownloadItem item, DownloadsAdapter adapter) {
        this(adapter, item, (byte) -1);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                DownloadManager.getInstance(adapter.context).pauseDownload(item.id);
                return;
            case 3:
                // DownloadsActivityCallback 0: resume, then tell the user.
                adapter.imageLoader.invoke(item.id);
                return;
            default:
                // ActionDispatcher 11: open the file (through the lock gate for locked downloads).
                adapter.dispatcher.invoke(item);
        }
    }
}
