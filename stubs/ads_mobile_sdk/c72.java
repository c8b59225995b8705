// Stand-in for ads_mobile_sdk.c72, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's view of the display: density, window manager and listener. Only the members this app's code uses; the ads
// stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.hardware.display.DisplayManager;
import android.view.WindowManager;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONObject;

public class c72 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
    public static WindowManager b;
    public static Object c;
    public static DisplayManager.DisplayListener d;
    public static float f = 1f;

    /** Whether two view-hierarchy snapshots differ. */
    public static boolean c(JSONObject current, JSONObject previous) {
        return previous == null || !current.toString().equals(previous.toString());
    }
}
