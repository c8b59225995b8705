package unnamed;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The operation a download confirmation dialog runs on its positive button, chosen by kind: 0 move
 * to the public downloads, 1 cancel, 2 delete, 3 move to the locked downloads.
 */
public final class DownloadAction implements Function0 {
    public final DownloadsActivity activity;
    public final String downloadId;
    public final byte kind;

    public DownloadAction(DownloadsActivity activity, String downloadId, byte kind) {
        this.activity = activity;
        this.downloadId = downloadId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        DownloadManager manager = activity.downloadManager;
        if (manager != null) {
            switch (kind) {
                case 0:
                    activity.moveDownload(downloadId, false);
                    break;
                case 1:
                    manager.cancelDownload(downloadId);
                    activity.showMessage(activity.getString(R.string.download_cancelled));
                    break;
                case 2:
                    manager.removeDownload(downloadId);
                    activity.showMessage(activity.getString(R.string.download_deleted));
                    break;
                default:
                    activity.moveDownload(downloadId, true);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
