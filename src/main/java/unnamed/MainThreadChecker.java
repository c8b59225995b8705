package unnamed;

import android.os.Looper;

/** The thread check ActionInvoker2's kind 8 binds ("isNotMainThread()Z"): true off the main thread. */
public final class MainThreadChecker {
    public boolean isNotMainThread() {
        return !Looper.getMainLooper().isCurrentThread();
    }
}
