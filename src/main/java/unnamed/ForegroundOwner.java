package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending awaitForeground ForegroundOwnerContinuation resumes. Only that member is named here;
 * no file holds its body. (ForegroundIntervalLoader and NotificationPermissionListener, out of the build, read
 * more of it.)
 */
public abstract class ForegroundOwner {
    public abstract Object awaitForeground(Continuation continuation);
}
