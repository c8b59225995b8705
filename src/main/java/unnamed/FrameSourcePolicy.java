package unnamed;

/** Where the source rate stands against the panel. */
public enum FrameSourcePolicy {
    SOURCE_UNKNOWN,
    SOURCE_BELOW_PANEL,
    SOURCE_AT_PANEL_NATIVE
}
