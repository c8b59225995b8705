package unnamed;

/**
 * One choice of an appearance row (a theme mode or a palette): its key, title and the colours of
 * its preview swatch. secondaryDark is only given for an option that previews both schemes.
 */
public final class AppearanceOption {
    public final String key;
    public final String title;
    public final int primary;
    public final int secondary;
    public final Integer secondaryDark;
    public final int tertiary;
    public final int surface;
    /** A premium option: choosing it opens the premium sheet. */
    public final boolean locked;
    public final boolean selected;
    /** The stroke of the option's card when it has focus. */
    public final int highlightColor;

    public AppearanceOption(String key, String title, int primary, int secondary, Integer secondaryDark, int tertiary, int surface, boolean locked, boolean selected) {
        this.key = key;
        this.title = title;
        this.primary = primary;
        this.secondary = secondary;
        this.secondaryDark = secondaryDark;
        this.tertiary = tertiary;
        this.surface = surface;
        this.locked = locked;
        this.selected = selected;
        this.highlightColor = primary;
    }
}
