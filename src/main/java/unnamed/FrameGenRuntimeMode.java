package unnamed;

/** The synthesis path a report was produced on (MemoryMonitor.synthesisPathFor). */
public enum FrameGenRuntimeMode {
    FULL_AI,
    DEGRADED,
    GPU_WARP,
    SOURCE_ONLY,
    BYPASS
}
