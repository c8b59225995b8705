package unnamed;

/**
 * Ordinals follow declaration order, so reordering changes any use based on ordinals.
 */
public enum ProbeState {
    OFF,
    PROBING,
    ACTIVE,
    DEGRADED,
    BYPASS_COOLDOWN
}
