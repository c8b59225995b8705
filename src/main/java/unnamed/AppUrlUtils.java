/*
 * Builds request URLs that carry app identifiers, and measures the pixel size of a display.
 * appendAppParams swaps a placeholder token in the root URL for the config's c value. It then
 * appends the a and b values as gmp_app_id and fbs_aiid, and adds fbs_aeid only when it is not
 * already present. getDisplaySize reads window metrics on API 30 and above, and the display's real
 * size on older versions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;

import java.net.MalformedURLException;
import java.net.URL;

public abstract class AppUrlUtils {
    public static final URL appendAppParams(URL root, ads_mobile_sdk.bn0 firebaseConfig, ads_mobile_sdk.jr0 experimentFlags) throws MalformedURLException {
        String fbsAeid = firebaseConfig.c;
        String string = root.toString();
        string.getClass();
        // The placeholder is experimentFlags.R() when flags are given; otherwise it is the
        // URL-encoded literal "%5Bgw_fbsaeid%5D", so the match is against the encoded text of the
        // URL string.
        Uri uriParse = Uri.parse(StringUtils2.replace(string, experimentFlags != null ? experimentFlags.R() : "%5Bgw_fbsaeid%5D", fbsAeid, false));
        Uri.Builder builderBuildUpon = uriParse.buildUpon();
        builderBuildUpon.appendQueryParameter("gmp_app_id", firebaseConfig.a);
        builderBuildUpon.appendQueryParameter("fbs_aiid", firebaseConfig.b);
        // Building a throwaway Uri lets this check see parameters already in the root URL, so
        // fbs_aeid is not duplicated; gmp_app_id and fbs_aiid above are appended without such a
        // check.
        if (builderBuildUpon.build().getQueryParameter("fbs_aeid") == null) {
            builderBuildUpon.appendQueryParameter("fbs_aeid", fbsAeid);
        }
        return new URL(builderBuildUpon.build().toString());
    }

    public static final Size getDisplaySize(Context context, Display display) {
        if (Build.VERSION.SDK_INT >= 30) {
            // On API 30+ the size comes from the current window bounds reported by the
            // WindowManager of a context bound to this display.
            Context displayContext = WindowRecomposer2.wrapContext(context.createDisplayContext(display));
            WindowManager windowManager = displayContext.getSystemService(WindowManager.class);
            if (windowManager != null) {
                Rect bounds = WindowBounds.getBounds(WindowBounds.getCurrentMetrics(windowManager));
                bounds.getClass();
                return new Size(bounds.width(), bounds.height());
            }
            CryptoComponentFactory.throwIllegalStateMessage("WindowManager is not available.");
            return null;
        }
        // Below API 30 getRealSize fills the point with the display's full pixel size, without
        // subtracting system decoration areas.
        Point point = new Point();
        display.getRealSize(point);
        return new Size(point.x, point.y);
    }
}
