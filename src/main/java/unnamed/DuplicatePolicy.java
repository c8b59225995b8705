package unnamed;

/**
 * What the browser does when a download's file name is already taken: the quick search settings' download
 * option "browser_download_duplicate_policy" (DelegatingAdapter enables it with the other download options), read
 * by DownloadStarter before it enqueues (written; the first commit named it ResultCode and read it as
 * AudioState.getPendingResult(), but ResultCode in the tree is OneSignal's operation result).
 * CANCEL: an existing file stops the download with a message; any other value enqueues it and the executor
 * gives it a free name.
 * GUESS: the stored values ("cancel", "rename") and the default (rename) stand nowhere in the tree.
 */
public enum DuplicatePolicy {
    CANCEL("cancel"),
    RENAME("rename");

    public final String value;

    DuplicatePolicy(String value) {
        this.value = value;
    }

    public static DuplicatePolicy fromPreferences() {
        String stored = DataStorePreferenceManager.INSTANCE.getString("browser_download_duplicate_policy", RENAME.value);
        return CANCEL.value.equals(stored) ? CANCEL : RENAME;
    }
}
