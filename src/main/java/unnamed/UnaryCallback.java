package unnamed;

/** The block LockedFileContinuation keeps between resumptions; nothing calls a member on it. */
public interface UnaryCallback {
}
