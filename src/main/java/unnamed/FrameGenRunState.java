package unnamed;

/** Where frame generation stands. MemoryMonitor steps through these by ordinal: OFF, PROBING, ACTIVE, DEGRADED, BYPASS_COOLDOWN. */
public enum FrameGenRunState {
    OFF,
    PROBING,
    ACTIVE,
    DEGRADED,
    BYPASS_COOLDOWN
}
