package unnamed;

/**
 * An ad the app would like to show: where, in which format, and how much content the screen has
 * (for the list placements' minimum; null counts as none).
 */
public final class AdRequestParams {
    public final AdPlacement placement;
    public final AdUnitFormat format;
    public final Integer contentCount;

    public AdRequestParams(AdPlacement placement, AdUnitFormat format, Integer contentCount) {
        this.placement = placement;
        this.format = format;
        this.contentCount = contentCount;
    }
}
