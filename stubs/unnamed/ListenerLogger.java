// Stand-in for an internal piece of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.ListenerLogger: the SDK's verbose log of each call it makes on an app listener. Only the members the app's
// code calls; the ads stand-in loads and serves no ad.
package unnamed;

import android.util.Log;

public final class ListenerLogger {
    private ListenerLogger() {
    }

    /** Logs "prefix + listenerName + suffix" before the call; the last argument (a cause) may be null. */
    public static void logInvocation(String prefix, String listenerName, String suffix, Throwable cause) {
        Log.v("Ads", prefix + listenerName + suffix, cause);
    }
}
