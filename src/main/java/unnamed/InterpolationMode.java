package unnamed;

/** How one interpolated frame was made. */
public enum InterpolationMode {
    SOURCE_ONLY,
    REDUCED_SYNTH,
    GPU_WARP,
    FULL_AI
}
