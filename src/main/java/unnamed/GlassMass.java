package unnamed;

/**
 * How heavy a piece of liquid glass looks: the optical tokens, the rim width and the body alpha
 * are chosen by it. Ordinals are read by ShapeUtils and GlassDrawable, so the order is fixed.
 */
public enum GlassMass {
    SMALL,
    MEDIUM,
    LARGE,
    EXTRA_LARGE;
}
