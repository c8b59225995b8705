package unnamed;

/** Stored contrast (key "theme_contrast"). */
public enum ContrastLevel {
    STANDARD("standard"),
    HIGH("high");

    public final String key;

    ContrastLevel(String key) {
        this.key = key;
    }

    /** An unknown or missing key reads as STANDARD. */
    public static ContrastLevel fromKey(String key) {
        return HIGH.key.equals(key) ? HIGH : STANDARD;
    }
}
