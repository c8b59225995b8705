package unnamed;

/** Outcome of starting a foreground service: StartSuccess, Denied (not allowed now) or Failed (any other error). */
public interface StartResult {
}
