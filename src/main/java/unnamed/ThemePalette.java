package unnamed;

/**
 * The preview colours of one appearance scheme (ThemeColors2.createColorScheme): the main accent
 * (primary), the container tone (secondary), the outline (tertiary) and the screen background the
 * preview card is drawn on (surface).
 */
public final class ThemePalette {
    public final int primary;
    public final int secondary;
    public final int tertiary;
    public final int surface;

    public ThemePalette(int background, int surfaceContainer, int accent, int outline) {
        this.surface = background;
        this.secondary = surfaceContainer;
        this.primary = accent;
        this.tertiary = outline;
    }
}
