/*
 * Returns the full SDK version from Build.VERSION.SDK_INT_FULL.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersion {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT_FULL;
    }
}
