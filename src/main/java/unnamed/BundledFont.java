package unnamed;

/** A font the app carries in res/font, by the name stored in "bundled_font:NAME". */
public final class BundledFont {
    public final String name;
    public final int fontRes;

    public BundledFont(String name, int fontRes) {
        this.name = name;
        this.fontRes = fontRes;
    }

    public int getResId() {
        return fontRes;
    }
}
