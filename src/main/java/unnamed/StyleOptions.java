package unnamed;

/**
 * How element-hiding CSS is written: the declaration that hides (styleMode, e.g. "display: none"), the most selectors
 * used, how many selectors share one rule, and whether the declaration is marked !important.
 */
public final class StyleOptions {
    public final String styleMode;
    public final int maxSelectors;
    public final int chunkSize;
    public final boolean important;

    public StyleOptions(String styleMode, int maxSelectors, int chunkSize, boolean important) {
        this.styleMode = styleMode;
        this.maxSelectors = maxSelectors;
        this.chunkSize = chunkSize;
        this.important = important;
    }
}
