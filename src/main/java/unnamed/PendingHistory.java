package unnamed;

/** The value SuspendContinuation5 keeps across a suspension; nothing there calls a member on it. */
public interface PendingHistory {
}
