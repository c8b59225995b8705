package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending request RetryingContinuation resumes. Only that member is named; no file holds its body,
 * so it stands here as an interface.
 */
public interface JsonApiClient {
    Object request(Object first, Object second, Continuation continuation);
}
