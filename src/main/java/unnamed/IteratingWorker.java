package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending iterate IteratorContinuation resumes (one argument, then the continuation). Only that
 * member is named; no file holds its body, so it stands here as an interface.
 */
public interface IteratingWorker {
    Object iterate(Object value, Continuation continuation);
}
