package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending load ContinuationState4 resumes. Only that member is named; no file holds its body,
 * so it stands here as an interface.
 */
public interface Repository {
    Object load(Continuation continuation);

    /** The suspending member SuspendContinuation16 re-enters (it keeps animateToVisibility/isVisible); only its name stands. */
    Object continueSuspend(Continuation continuation);
}
