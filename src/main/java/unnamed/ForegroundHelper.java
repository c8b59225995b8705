package unnamed;

import android.app.Notification;
import android.app.Service;

import androidx.core.app.ServiceCompat;

/**
 * ForegroundUtils.startForegroundCompat's typed starts: R8's outlined copies of androidx ServiceCompat's
 * Api34Impl/Api29Impl startForeground, which the served ServiceCompat.startForeground picks by API level itself.
 */
public final class ForegroundHelper {
    private ForegroundHelper() {
    }

    /** API 34+: start in the foreground with the given service types. */
    public static void startForegroundTyped(Service service, int id, Notification notification, int foregroundServiceType) {
        ServiceCompat.startForeground(service, id, notification, foregroundServiceType);
    }

    /** API 29-33: start in the foreground with the given service types. */
    public static void startForegroundLegacy(Service service, int id, Notification notification, int foregroundServiceType) {
        ServiceCompat.startForeground(service, id, notification, foregroundServiceType);
    }
}
