package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending execute ResultContinuation and SuspendContinuation7 resume. Only that member is
 * named; no file holds its body, so it stands here as an interface.
 */
public interface SuspendingOperation {
    Object execute(Continuation continuation);
}
