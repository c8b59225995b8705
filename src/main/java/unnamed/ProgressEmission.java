package unnamed;

/**
 * The last progress notification drawn for one download: its status, percentage and time, kept by
 * DownloadNotificationManager to throttle redraws.
 */
public final class ProgressEmission {
    public final DownloadStatus status;
    public final int progress;
    public final long atMillis;

    public ProgressEmission(DownloadStatus status, int progress, long atMillis) {
        this.status = status;
        this.progress = progress;
        this.atMillis = atMillis;
    }
}
