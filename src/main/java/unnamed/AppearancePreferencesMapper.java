package unnamed;

/**
 * The appearance in force: each stored choice counts only while its flag allows it, otherwise the
 * default (system mode, monochrome, standard contrast, the app font). The shape is not stored
 * per user yet, so it stays comfortable.
 */
public final class AppearancePreferencesMapper {
    private AppearancePreferencesMapper() {
    }

    public static DataFlow combine(ThemeSnapshot stored, FlagSnapshot flags) {
        StoredThemeMode mode = flags.modeEnabled ? StoredThemeMode.fromKey(stored.mode) : StoredThemeMode.SYSTEM;
        ThemeStyle palette = flags.paletteEnabled ? ThemeStyle.fromKey(stored.palette) : ThemeStyle.MONOCHROME;
        ContrastLevel contrast = flags.contrastEnabled ? ContrastLevel.fromKey(stored.contrast) : ContrastLevel.STANDARD;
        String font = flags.fontEnabled && stored.font != null && !stored.font.isEmpty() ? stored.font : "app_default";
        return new DataFlow(mode, palette, contrast, StoredShape.COMFORTABLE, new AppFontChoice(font));
    }
}
