package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending withLock LockedFileContinuation resumes (the continuation keeps the block, the lock
 * target, the open resource and the held FileLock). Only that member is named; no file holds its body, so it
 * stands here as an interface.
 */
public interface LockedFileAccess {
    Object withLock(Object block, Continuation continuation);
}
