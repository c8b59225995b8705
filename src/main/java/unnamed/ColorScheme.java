package unnamed;

/**
 * The colours of one reader-mode palette (ClientConfig.openReaderMode): page background, body text, the title
 * heading and links, in the order its palettes pass them (the dark one matches its dark-mode CSS: #121212 page,
 * #e0e0e0 text, #ffffff heading, #bb86fc links).
 */
public final class ColorScheme {
    public final String background;
    public final String text;
    public final String heading;
    public final String link;

    public ColorScheme(String background, String text, String heading, String link) {
        this.background = background;
        this.text = text;
        this.heading = heading;
        this.link = link;
    }
}
