// Stand-in for ads_mobile_sdk.SignalErrors, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// logs the errors of signal collection. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.util.Log;

public class SignalErrors {
    public static void log(int priority, String message, Throwable error) {
        Log.println(priority, "Ads", error == null ? message : message + ": " + error);
    }
}
