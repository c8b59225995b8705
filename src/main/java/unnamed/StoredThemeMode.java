package unnamed;

/** Stored theme mode (key "theme_mode"); the order SYSTEM, LIGHT, DARK is read by AppearanceMapper. */
public enum StoredThemeMode {
    SYSTEM("system"),
    LIGHT("light"),
    DARK("dark");

    public final String key;

    StoredThemeMode(String key) {
        this.key = key;
    }

    /** An unknown or missing key reads as SYSTEM. */
    public static StoredThemeMode fromKey(String key) {
        for (StoredThemeMode mode : values()) {
            if (mode.key.equals(key)) {
                return mode;
            }
        }
        return SYSTEM;
    }

    /**
     * The setting before appearance v1 (key "app_theme") held "light", "dark" or "system", in any
     * case; anything else follows the system.
     */
    public static StoredThemeMode fromLegacyValue(String legacy) {
        return fromKey(legacy == null ? null : legacy.trim().toLowerCase(java.util.Locale.ROOT));
    }
}
