package unnamed;

/** What the public frame-generation metric reports about the output (MemoryMonitor.publishRenderStats). */
public enum FrameGenStatus {
    SAFE,
    EXPERIMENTAL,
    PROBING,
    ACTIVE,
    NATIVE,
    BYPASS,
    OFF
}
