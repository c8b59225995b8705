package unnamed;

/**
 * How in-between frames are made. MemoryMonitor maps these by ordinal: FULL_AI first, the two
 * reduced paths next, SOURCE_ONLY (no synthesis) last.
 */
public enum SynthesisMode {
    FULL_AI,
    REDUCED_AI,
    GPU_WARP,
    SOURCE_ONLY
}
