package unnamed;

/** What ServiceLocator.get() serves the download start (DownloadStartCoroutine), with the one member it calls. */
public final class DownloadConcurrency {
    public static final DownloadConcurrency INSTANCE = new DownloadConcurrency();

    /** No setting, flag or getter in the tree names parallel downloads, so one download runs at a time. */
    public boolean allowsParallelDownloads() {
        return false;
    }
}
