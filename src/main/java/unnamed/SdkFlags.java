/*
 * Sets EXTENSION_VERSION to 0 once, then on API level 30 or higher calls
 * PlatformHelpers.checkExtensionVersion with four arguments, discarding each result.
 */
package unnamed;

import android.os.Build;

public abstract class SdkFlags {
    public static final int EXTENSION_VERSION;

    static {
        EXTENSION_VERSION = 0;
        int type = Build.VERSION.SDK_INT;
        if (type >= 30) {
           PlatformHelpers.checkExtensionVersion(30);
        }

        if (type >= 30) {
           PlatformHelpers.checkExtensionVersion(31);
        }

        if (type >= 30) {
           PlatformHelpers.checkExtensionVersion(33);
        }

        if (type >= 30) {
           PlatformHelpers.checkExtensionVersion(1000000);
        }

    }
}
