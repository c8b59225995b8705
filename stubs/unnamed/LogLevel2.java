package unnamed;

import android.util.Log;

/**
 * CameraX's and Camera-Pipe's loggers (androidx.camera.core.Logger, CXCP's Log) as R8 merged them:
 * level checks and writes through android.util.Log.
 */
public final class LogLevel2 {
    private LogLevel2() {
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static boolean isEnabled(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static boolean c(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
