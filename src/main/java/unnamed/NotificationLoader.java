package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending load ResumeContinuation3 resumes (the continuation keeps a key, a flow, a listener,
 * a list of items and a NotificationBuilder). Only that member is named; no file holds its body, so it stands
 * here as an interface.
 */
public interface NotificationLoader {
    Object load(Object input, Continuation continuation);
}
