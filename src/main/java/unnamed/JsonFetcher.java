package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending fetch JsonFetcherContinuation resumes (one argument, then the continuation). Only that
 * member is named; no file holds its body, so it stands here as an interface.
 */
public interface JsonFetcher {
    /** The class's stability flag the continuation reads (and drops); its value stands in no file. */
    int stability = 0;

    Object fetch(Object request, Continuation continuation);
}
