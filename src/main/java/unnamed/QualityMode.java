package unnamed;

/** The capture resolution a frame-generation decision runs at. */
public enum QualityMode {
    FULL_RES,
    PERFORMANCE_0_67
}
