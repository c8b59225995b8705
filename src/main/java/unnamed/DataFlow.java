package unnamed;

import java.util.Objects;

/**
 * The stored appearance the runtime applies: theme mode, palette, contrast, corner shape and font.
 * A value: equal preferences hash alike (the hash tags a styled window).
 */
public final class DataFlow {
    public final StoredThemeMode mode;
    public final ThemeStyle palette;
    public final ContrastLevel contrast;
    public final StoredShape shape;
    public final AppFontChoice font;

    public DataFlow(StoredThemeMode mode, ThemeStyle palette, ContrastLevel contrast, StoredShape shape, AppFontChoice font) {
        this.mode = mode;
        this.palette = palette;
        this.contrast = contrast;
        this.shape = shape;
        this.font = font;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataFlow)) {
            return false;
        }
        DataFlow that = (DataFlow) other;
        return mode == that.mode && palette == that.palette && contrast == that.contrast && shape == that.shape
                && Objects.equals(font, that.font);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, palette, contrast, shape, font);
    }

    @Override
    public String toString() {
        return "AppearancePreferences(mode=" + mode + ", palette=" + palette + ", contrast=" + contrast + ", shape="
                + shape + ", font=" + font + ")";
    }
}
