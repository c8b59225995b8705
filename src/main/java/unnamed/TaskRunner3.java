package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending execute SuspendingCall resumes. Only that member is named; no file holds its body,
 * so it stands here as an interface.
 */
public interface TaskRunner3 {
    Object execute(Continuation continuation);
}
