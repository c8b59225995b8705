package unnamed;

/**
 * A parsed notification action on one download.
 */
public final class DownloadCommand {
    public final DownloadOperation operation;
    public final String downloadId;

    public DownloadCommand(DownloadOperation operation, String downloadId) {
        this.operation = operation;
        this.downloadId = downloadId;
    }
}
