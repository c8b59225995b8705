package unnamed;

/**
 * Direction in which a burn-in pattern's lines or bands run.
 */
public enum Orientation {
    Vertical,
    Horizontal
}
