package unnamed;

/**
 * The reader-mode theme (preference "browser_reader_theme", values light/dark/sepia). ClientConfig.openReaderMode
 * picks the palette by ordinal: 0 and 1 light, 2 dark, 3 sepia, and adds the dark media query for SYSTEM; so SYSTEM
 * is one of the first two (guess: SYSTEM first, then LIGHT).
 */
public enum ReaderTheme {
    SYSTEM,
    LIGHT,
    DARK,
    SEPIA;

    /** The theme a stored preference value names; an unknown or missing value is LIGHT, the preference's default. */
    public static ReaderTheme fromPreference(String value) {
        if ("dark".equals(value)) {
            return DARK;
        }
        if ("sepia".equals(value)) {
            return SEPIA;
        }
        if ("system".equals(value)) {
            return SYSTEM;
        }
        return LIGHT;
    }
}
