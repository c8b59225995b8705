package unnamed;

/**
 * The life of a ModelSessionManager's runner: UNLOADED until the asset is verified (READY), LOADING
 * while a session is built, READY once it runs; FAILED (asset or session could not be had, never
 * left), DEGRADED (an inference produced no valid output), CLOSED (shut down).
 */
public enum SessionState {
    UNLOADED,
    LOADING,
    READY,
    FAILED,
    DEGRADED,
    CLOSED
}
