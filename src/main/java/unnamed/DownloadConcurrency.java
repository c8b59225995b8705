package unnamed;

/** What ServiceLocator.get() serves, with the one member that the built caller (DownloadStartCoroutine) calls. */
public final class DownloadConcurrency {
    public static final DownloadConcurrency INSTANCE = new DownloadConcurrency();

    /** No setting, flag or getter in the tree names parallel downloads, so one download runs at a time. */
    public boolean allowsParallelDownloads() {
        return false;
    }
}
