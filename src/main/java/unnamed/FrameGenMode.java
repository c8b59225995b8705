package unnamed;

/**
 * The frame-generation mode the controller runs in. MemoryMonitor maps these by ordinal (reasons
 * safeBoost, experimental, controlledRenderer, internalValidation, off), so the order matters.
 */
public enum FrameGenMode {
    SAFE_BOOST,
    EXPERIMENTAL_EXTERNAL_CAPTURE_FRAME_GEN,
    CONTROLLED_RENDERER,
    INTERNAL_VALIDATION,
    OFF
}
