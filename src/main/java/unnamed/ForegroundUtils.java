/*
 * Android helpers. One decides whether a requested screen orientation applies, given the UI mode
 * and screen size. The other starts a foreground service through the call form the running SDK
 * level supports.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.app.UiModeManager;
import android.os.Build;

import com.torlelio.superapp.app.base.BaseActivity;

public abstract class ForegroundUtils {

    public static int getOrientationForDevice(BaseActivity baseActivity, int orientation) {
        Object systemService = baseActivity.getSystemService("uimode");
        // UiModeManager type 4 is television and 3 is car; on those, or when the smallest width is
        // under 600dp, the requested orientation is kept, otherwise -1 (unspecified) is returned.
        if (((UiModeManager) systemService).getCurrentModeType() == 4) {
            return orientation;
        }
        Object systemService2 = baseActivity.getSystemService("uimode");
        if (((UiModeManager) systemService2).getCurrentModeType() == 3 || baseActivity.getResources().getConfiguration().smallestScreenWidthDp < 600) {
            return orientation;
        }
        return -1;
    }

    public static void startForegroundCompat(Service service, int i, Notification notification, int i2) {
        // SDK 34 and up, and SDK 29 to 33, go through ForegroundHelper with the type argument i2;
        // older versions call the two-argument startForeground, which takes no type.
        int i3 = Build.VERSION.SDK_INT;
        if (i3 >= 34) {
            ForegroundHelper.startForegroundTyped(service, i, notification, i2);
        } else if (i3 >= 29) {
            ForegroundHelper.startForegroundLegacy(service, i, notification, i2);
        } else {
            service.startForeground(i, notification);
        }
    }
}
