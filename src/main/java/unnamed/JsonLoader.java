package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending load JsonLoaderContinuation resumes (two arguments, then the continuation). Only that
 * member is named; no file holds its body, so it stands here as an interface.
 */
public interface JsonLoader {
    /** The class's stability flag the continuation reads (and drops); its value stands in no file. */
    int stability = 0;

    Object load(Object first, Object second, Continuation continuation);
}
