package unnamed;

import android.content.Context;
import com.torlelio.superapp.app.BaseApplication;

/**
 * The second half of AppInitUtils.isMainProcess (written): besides the process carrying the package's
 * name, the process must be one the app's own Application runs in (the ads start only there).
 * GUESS: "registered" = the application context is the app's BaseApplication.
 */
public final class ProcessRegistry {
    private ProcessRegistry() {
    }

    public static boolean isRegistered(Context applicationContext) {
        return applicationContext instanceof BaseApplication;
    }
}
