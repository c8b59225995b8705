package unnamed;

import android.util.Log;

/**
 * The app's plain diagnostic log (from its callers): a message or an event to note
 * (DecryptingInputStream's short cipher output, TaskCoroutine's rewarded-ad readiness), a limit
 * that cut a job short (ClientConfig.zipDirectory) and a swallowed exception (InstantAppHelper).
 * None of them changes what the caller does next.
 */
public final class Logger2 {
    private static final String TAG = "Logger2";

    private Logger2() {
    }

    public static void log(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void report(String message) {
        Log.w(TAG, message);
    }

    public static void logException(Throwable error) {
        Log.w(TAG, error);
    }
}
