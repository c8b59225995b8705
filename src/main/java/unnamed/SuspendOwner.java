package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of two suspend functions whose frames re-enter it on each resume: {@code resume}
 * (SuspendInvokeContinuation) and {@code execute} (SuspendContinuation18), three arguments and the
 * continuation each.
 */
public interface SuspendOwner {
    /** Read by SuspendContinuation18 only to initialise the class; the caller drops the value. */
    int counter = 0;

    Object resume(Object first, Object second, Object third, Continuation continuation);

    Object execute(Object first, Object second, Object third, Continuation continuation);
}
