package unnamed;

public interface ResultSource {
    /**
     * The single accessor returns its result typed as DownloadDatabase2.
     */
    DownloadDatabase2 getResult();
}
