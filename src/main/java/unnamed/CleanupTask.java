/*
 * Cleanup hook with two variants chosen by mode. Mode 0 is the download-temp cleanup, and any
 * other mode is the webview-state cleanup. execute passes the hook and its string argument to the
 * matching block and runs it on the IO dispatcher through CoroutineLauncher.runWithContext,
 * handing the caller's continuation through.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

import com.torlelio.superapp.app.BaseApplication;

public final class CleanupTask implements CleanupHook {
    public final byte mode;

    public final BaseApplication application;

    public CleanupTask(BaseApplication baseApplication, byte mode) {
        this.mode = mode;
        this.application = baseApplication;
    }

    @Override
    public final String getName() {
        // Any mode other than 0 falls to the webview name, and execute uses the same split, so the
        // two methods always agree.
        switch (this.mode) {
            case 0:
                return "download-temp-cleanup";
            default:
                return "webview-state-cleanup";
        }
    }

    @Override
    public final Object execute(String str, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return CoroutineLauncher.runWithContext(Dispatchers.getIO(), new CleanupBlock(this, str, null, (byte) 0), continuation);
            default:
                return CoroutineLauncher.runWithContext(Dispatchers.getIO(), new SuspendBlock(this, str, null, (byte) 12), continuation);
        }
    }
}
