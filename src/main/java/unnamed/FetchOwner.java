package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending fetch FetchContinuation3 resumes. Only that member is named; no file holds its body,
 * so it stands here as an interface.
 */
public interface FetchOwner {
    Object fetch(Continuation continuation);
}
