package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending load LoaderContinuation resumes. Only that member is named; no file holds its body,
 * so it stands here as an interface.
 */
public interface Loader {
    Object load(Object input, int count, Continuation continuation);
}
