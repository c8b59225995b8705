package unnamed;

/** How the output rate follows from the source: unchanged, multiplied, or capped at the panel. */
public enum OutputPolicy {
    SOURCE_RATE,
    MULTIPLIED,
    PANEL_CAPPED
}
