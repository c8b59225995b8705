package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A downloads list's listener for DownloadEvents: a changed download drops the list's cached
 * thumbnails and rebinds the rows on the main thread. Kind 0 is the downloads list.
 */
public final class DownloadListener {
    public final DownloadsAdapter adapter;
    public final byte kind;

    public DownloadListener(DownloadsAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    public void onDownloadChanged(String downloadId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Sha256Accumulator accumulator = (Sha256Accumulator) adapter.bitmapCache.value;
            synchronized (accumulator.state) {
                ((java.util.LinkedHashMap) accumulator.buffer).clear();
                accumulator.count = 0;
            }
            adapter.notifyDataSetChanged();
        });
    }
}
