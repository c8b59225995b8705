package unnamed;

/**
 * Stored accent palette (key "theme_palette"). MATERIAL_YOU follows the wallpaper colours where
 * the system has them (dynamic); the named colour palettes come with premium. The order is read by
 * AppearanceRuntime.applyActivityTheme and the names by AppearanceMapper, so both are fixed.
 */
public enum ThemeStyle {
    MONOCHROME("monochrome", false, false),
    MATERIAL_YOU("material_you", true, false),
    OCEAN("ocean", false, true),
    VIOLET("violet", false, true),
    GREEN("green", false, true),
    ORANGE("orange", false, true),
    ROSE("rose", false, true),
    CRIMSON("crimson", false, true),
    LIME("lime", false, true),
    AURORA("aurora", false, true),
    GRAPHITE_GOLD("graphite_gold", false, true),
    ELECTRIC("electric", false, true);

    public final String key;
    public final boolean dynamic;
    public final boolean isPremium;

    ThemeStyle(String key, boolean dynamic, boolean isPremium) {
        this.key = key;
        this.dynamic = dynamic;
        this.isPremium = isPremium;
    }

    /** An unknown or missing key reads as MONOCHROME, the default. */
    public static ThemeStyle fromKey(String key) {
        for (ThemeStyle style : values()) {
            if (style.key.equals(key)) {
                return style;
            }
        }
        return MONOCHROME;
    }
}
