// Stand-in for ads_mobile_sdk.mu0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's logger. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.util.Log;

public class mu0 {
    public static final mu0 a = new mu0();

    /** Logs at a priority. */
    public static void a(String message, Throwable error, int priority) {
        Log.println(priority, "Ads", error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }

    /** Logs at debug level. */
    public static void b(String message, Throwable error) {
        a(message, error, Log.DEBUG);
    }

    /** Logs a warning. */
    public static void c(String message, Throwable error) {
        a(message, error, Log.WARN);
    }
}
