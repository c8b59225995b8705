package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/** Secure mode of an activity's window: FLAG_SECURE keeps its content out of screenshots and recents. */
public final class ActivityWindowHelper {
    private ActivityWindowHelper() {
    }

    public static void setSecureMode(Activity activity, boolean secure) {
        if (secure) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
