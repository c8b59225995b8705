// Stand-in for an internal, obfuscated class of the Google Mobile Ads next-gen SDK, which is not served: the check
// whether this device is one of the request configuration's test devices. The stand-in knows no test devices.
package unnamed;

import android.content.Context;

public final class TestDeviceChecker {
    public boolean isTestDevice(Context context) {
        return false;
    }
}
