package unnamed;

/** What a fresh PageLayout starts with: the default config and the shared empty extras array. */
public final class PageLayoutDefaults {
    public static final LayoutConfig DEFAULT_CONFIG = new LayoutConfig();
    public static final int[] EMPTY_EXTRAS = new int[0];

    private PageLayoutDefaults() {
    }
}
