/*
 * Static wrappers around single platform calls: reading a context's attribution tag, querying an
 * SDK extension version whose result is discarded, and setting whether a window's decor fits the
 * system windows.
 */
package unnamed;

import android.content.Context;
import android.os.ext.SdkExtensions;
import android.view.Window;

public abstract class PlatformHelpers {

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    public static void checkExtensionVersion(int extension) {
        SdkExtensions.getExtensionVersion(extension);
    }

    public static void setFitsSystemWindows(Window window, boolean fitsSystemWindows) {
        window.setDecorFitsSystemWindows(fitsSystemWindows);
    }
}
