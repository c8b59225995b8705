package unnamed;

import android.util.Log;

/** The ads code's error log (tag "Ads", the ads SDK's). */
public final class AdsLog {
    private AdsLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
