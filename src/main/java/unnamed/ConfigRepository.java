package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of two suspend functions named {@code load} whose frames re-enter it on each resume:
 * two arguments, a flag and the continuation (IntentHandlerContinuation), and two arguments and the
 * continuation (SuspendContinuation).
 */
public interface ConfigRepository {
    Object load(Object first, Object second, boolean flag, Continuation continuation);

    Object load(Object first, Object second, Continuation continuation);
}
