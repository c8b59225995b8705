package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of IntentHandlerContinuation's frame: {@code load} is its suspend function (two
 * arguments, a flag and the continuation), re-entered with the frame on each resume.
 */
public interface ConfigRepository {
    Object load(Object first, Object second, boolean flag, Continuation continuation);
}
