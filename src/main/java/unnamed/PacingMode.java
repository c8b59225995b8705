package unnamed;

/** Whether frame generation multiplies the source rate, smooths it under the panel cap, or is bypassed. */
public enum PacingMode {
    BYPASS_NO_HEADROOM,
    PANEL_CAPPED_SMOOTHING,
    PHYSICAL_MULTIPLIER_ACTIVE
}
