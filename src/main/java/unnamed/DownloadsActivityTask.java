package unnamed;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity;

/**
 * Runs on the UI thread after a move between the public and the locked downloads: kind 1 reports a
 * move to the locked folder, kind 0 a move to the public one; a failed move reports the failure.
 * The list follows the download manager's state on its own.
 */
public final class DownloadsActivityTask implements Runnable {
    public final DownloadsActivity activity;
    public final boolean success;
    public final byte kind;

    public DownloadsActivityTask(DownloadsActivity activity, boolean success, byte kind) {
        this.activity = activity;
        this.success = success;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        int message = !success ? R.string.download_move_failed
                : kind == 1 ? R.string.download_moved_locked : R.string.download_moved_public;
        activity.showMessage(activity.getString(message));
    }
}
