package unnamed;

/** The value SuspendContinuation keeps across a suspension; nothing there calls a member on it. */
public interface SuspendResult {
}
