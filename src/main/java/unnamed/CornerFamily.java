package unnamed;

/**
 * Outline family of a glass surface. ShapeUtils draws ordinals 0 to 2 as circular rounded
 * rectangles and ordinal 3 with its own continuous corners, so the order is fixed.
 */
public enum CornerFamily {
    CIRCLE,
    CAPSULE,
    ROUNDED_RECT,
    CONTINUOUS_ROUNDED_RECT;
}
