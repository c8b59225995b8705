package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending fetch FetchContinuation resumes. Only that member is named; no file holds its body,
 * so it stands here as an interface.
 */
public interface FetchSource {
    Object fetch(Continuation continuation);
}
