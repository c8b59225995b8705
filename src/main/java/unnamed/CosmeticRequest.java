package unnamed;

/**
 * One page's cosmetic-filter request (MultiTaskContinuation kind 16): mode and level (part of the cache key), whether
 * generic selectors are wanted and how many at most, and the style options the element-hiding CSS is built with.
 */
public final class CosmeticRequest {
    public final FilterMode mode;
    public final FilterLevel level;
    public final boolean includeGeneric;
    public final int genericLimit;
    public final String styleMode;
    public final int maxSelectors;
    public final int chunkSize;
    public final boolean important;

    public CosmeticRequest(FilterMode mode, FilterLevel level, boolean includeGeneric, int genericLimit, String styleMode,
            int maxSelectors, int chunkSize, boolean important) {
        this.mode = mode;
        this.level = level;
        this.includeGeneric = includeGeneric;
        this.genericLimit = genericLimit;
        this.styleMode = styleMode;
        this.maxSelectors = maxSelectors;
        this.chunkSize = chunkSize;
        this.important = important;
    }
}
