package unnamed;

/**
 * How in-between frames are made for a pair. MemoryMonitor switches on the ordinal: FULL_AI first,
 * the two reduced paths next, SOURCE_ONLY (no synthesis) last; AppearanceMapper.updateState maps the
 * last one to the ULTRA queue tier.
 */
public enum InterpolationMode {
    FULL_AI,
    REDUCED_SYNTH,
    GPU_WARP,
    SOURCE_ONLY
}
