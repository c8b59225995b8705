package unnamed;

/** The stored appearance keys as read (theme_mode, theme_palette, theme_contrast, app_font_choice). */
public final class ThemeSnapshot {
    public final String mode;
    public final String palette;
    public final String contrast;
    public final String font;

    public ThemeSnapshot(String mode, String palette, String contrast, String font) {
        this.mode = mode;
        this.palette = palette;
        this.contrast = contrast;
        this.font = font;
    }
}
