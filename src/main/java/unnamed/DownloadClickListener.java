package unnamed;

import android.content.DialogInterface;

/**
 * The download confirmation dialog's buttons (DownloadStarter.onDownloadStart): the positive
 * button (kind 1) downloads to the configured place, the neutral one (kind 0) to the other one
 * (public or locked). Either enqueues the download through the starter, which reports the result;
 * cookies are passed only on the starter's direct path (no dialog), so none here.
 */
public final class DownloadClickListener implements DialogInterface.OnClickListener {
    public final DownloadStarter starter;
    public final String url;
    public final String fileName;
    public final String userAgent;
    public final AccessLevel target;
    public final byte kind;

    public DownloadClickListener(DownloadStarter starter, String url, String fileName, String userAgent, AccessLevel target, byte kind) {
        this.starter = starter;
        this.url = url;
        this.fileName = fileName;
        this.userAgent = userAgent;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.starter.enqueueDownload(this.target, this.url, this.fileName, this.userAgent, null);
    }
}
