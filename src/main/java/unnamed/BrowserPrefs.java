package unnamed;

/**
 * The browser's reader-mode settings, read from the app's preference store (DataStorePreferenceManager, as AudioState
 * reads the other browser settings): "browser_reader_font_size" (a percentage) and "browser_reader_theme".
 */
public final class BrowserPrefs {
    private BrowserPrefs() {
    }

    public static int getInt(String key, int defaultValue) {
        return DataStorePreferenceManager.INSTANCE.getInt(key, defaultValue);
    }

    /** 100 %: the size openReaderMode's scale is built around (body 22px, heading 36px, small 18px). Guess. */
    public static int defaultFontSize() {
        return 100;
    }

    public static ReaderTheme readerTheme() {
        return ReaderTheme.fromPreference(DataStorePreferenceManager.INSTANCE.getString("browser_reader_theme", "light"));
    }
}
