package unnamed;

/**
 * Browser preferences read as plain values (the settings screens write them into
 * DataStorePreferenceManager): what the quick search browser does with its tabs at start and exit.
 */
public final class AudioState {
    private AudioState() {
    }

    /** The last "appbar_expanded" value, kept current while TaskCoroutine tag 26 collects it. */
    public static boolean value;

    /** "browser_close_tabs_on_exit": the saved tabs are dropped when the browser closes. */
    public static boolean clearTabsOnExit() {
        return DataStorePreferenceManager.INSTANCE.getBoolean("browser_close_tabs_on_exit", false);
    }

    /** "browser_startup_behavior": new tab, home page, or continue the last session (default). */
    public static NewTabBehavior newTabBehavior() {
        return NewTabBehavior.fromPreference(DataStorePreferenceManager.INSTANCE.getString("browser_startup_behavior", "continue"));
    }

    /**
     * "browser_auto_close_tabs_days": restored tabs not used for this many days are dropped; 0 (the
     * default) keeps them all.
     */
    public static int newTabPosition() {
        String value = DataStorePreferenceManager.INSTANCE.getString("browser_auto_close_tabs_days", "0");
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "browser_download_default_location": where a download goes by default ("public" or "locked"). */
    public static AccessLevel getDownloadVisibility() {
        return "locked".equals(DataStorePreferenceManager.INSTANCE.getString("browser_download_default_location", "public")) ? AccessLevel.LOCKED : AccessLevel.PUBLIC;
    }
}
