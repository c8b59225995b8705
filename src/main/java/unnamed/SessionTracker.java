package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending collect FlowCollectContinuation4 resumes. Only that member is named; no file holds its
 * body, so it stands here as an interface.
 */
public interface SessionTracker {
    Object collect(Continuation continuation);

    /** The suspending member OwnerContinuation2 re-enters; only its name stands. */
    Object track(Object first, Object second, Continuation continuation);
}
