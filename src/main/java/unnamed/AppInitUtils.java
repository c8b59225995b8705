/*
 * Checks whether the code runs in the app's main process, and toggles the runtime. Stops the
 * current session when it is active; otherwise it launches a block with the app settings on the IO
 * dispatcher in the main scope. Both the core repositories and the main scope must be set up
 * first. If either is missing, it reports an error and launches nothing.
 */
package unnamed;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;

public abstract class AppInitUtils {
    /**
     * Both conditions must hold: the process name equals the package name, and the registry
     * reports the application context as registered.
     */
    public static final boolean isMainProcess(Context context) {
        return Intrinsics.areEqual(Application.getProcessName(), context.getPackageName()) && ProcessRegistry.isRegistered(context.getApplicationContext());
    }

    public static void startOrStopRuntime() {
        RuntimeSession adsLogger = ActiveSessions.current;
        // A missing session counts as inactive, so that case takes the launch branch, not the stop
        // branch.
        if (adsLogger != null && adsLogger.isActive()) {
            RuntimeSession adsLogger2 = ActiveSessions.current;
            if (adsLogger2 != null) {
                adsLogger2.stop();
            }
        } else {
            CoreRepositories coreRepositories = CoreRepositories2.instance;
            if (coreRepositories != null) {
                AppSettings settings = coreRepositories.appSettings;
                kotlinx.coroutines.CoroutineScope coroutineScope = FontCompat.mainScope;
                if (coroutineScope != null) {
                    CoroutineLauncher.launch(coroutineScope, Dispatchers.getIO(), null, new SuspendBlock(settings, null, (byte) 8), 2);
                } else {
                    CryptoComponentFactory.reportError("Application runtime is not initialized yet.");
                }
            } else {
                CryptoComponentFactory.reportError("Core repositories are not initialized yet.");
            }
        }
    }
}
