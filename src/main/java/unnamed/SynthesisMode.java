package unnamed;

/** How in-between frames are made: not at all, by GPU warping, or by the AI model. */
public enum SynthesisMode {
    SOURCE_ONLY,
    GPU_WARP,
    FULL_AI
}
