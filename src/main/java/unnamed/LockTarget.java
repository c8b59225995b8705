package unnamed;

/** The lock target LockedFileContinuation keeps between resumptions; nothing calls a member on it. */
public interface LockTarget {
}
