// Stand-in for an internal, obfuscated class of the Google Mobile Ads next-gen SDK, which is not served: the
// process-name helper that gives the SDK's web views a per-process data directory. The stand-in reads the process
// name and records the suffix on the config loader; the ads stand-in loads and serves no ad, so no web view uses it.
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

public final class AppNameHelper {
    private AppNameHelper() {
    }

    /** The name of the process this runs in, or null if it can't be found. */
    public static String currentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /** Records [processName] as the loader's data-directory suffix. */
    public static void applyProcessSuffix(Context context, String processName, ads_mobile_sdk.i80 configLoader) {
        configLoader.e = processName;
    }
}
