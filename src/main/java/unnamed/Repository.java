package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending load ContinuationState4 resumes. Only that member is named; no file holds its body,
 * so it stands here as an interface.
 */
public interface Repository {
    Object load(Continuation continuation);
}
