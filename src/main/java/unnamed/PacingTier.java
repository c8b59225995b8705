package unnamed;

/** How frame generation paces its output when the panel caps the multiplied rate (AdSignalUtils.computePacing). */
public enum PacingTier {
    NONE,
    JITTER_PACING,
    X2_PANEL_CAPPED,
    X3_PANEL_CAPPED,
    X4_PANEL_CAPPED
}
