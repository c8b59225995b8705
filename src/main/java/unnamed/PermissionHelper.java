package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Runtime permission requests the screens make through their own launchers.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /**
     * SoundWave's start (ClickHandler kind 21): its effects run in a foreground service, whose
     * notification needs POST_NOTIFICATIONS from API 33. The launcher is the activity's
     * RequestMultiplePermissions launcher (its result is ignored, so the service starts either way); nothing is
     * asked below API 33 or once the permission is granted.
     */
    public static void requestPermission(Activity activity, ActivityResultLauncher launcher) {
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }
        if (activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        launcher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
    }
}
