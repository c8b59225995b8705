package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending resume ResumeContinuation2 resumes. Only that member is named; no file holds its body,
 * so it stands here as an interface.
 */
public interface CoroutineOwner {
    Object resume(Object first, Object second, Object third, Object fourth, Continuation continuation);
}
