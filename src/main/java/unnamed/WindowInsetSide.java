package unnamed;

/**
 * Which system-bar insets a view takes as extra padding. The tablet kinds also take the side
 * insets, where a tablet's navigation bar may sit in landscape.
 */
public enum WindowInsetSide {
    FULL,
    TOP_ONLY,
    BOTTOM_ONLY,
    TABLET_TOP_ONLY,
    TABLET_BOTTOM_ONLY,
    NO_PADDING
}
