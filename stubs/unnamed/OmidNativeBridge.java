// Stand-in for the native-bridge entry of the Open Measurement SDK (IAB OM SDK), which is not served: it takes the
// "omid-native:" URLs an ad's web view sends (OmidUtils.isOmidNativeUrl). Only what the code uses; nothing is measured.
package unnamed;

import android.net.Uri;

public final class OmidNativeBridge {
    private OmidNativeBridge() {
    }

    /** Takes one omid-native message; the stand-in measures nothing, so it drops it. */
    public static void dispatch(Uri uri) {
    }
}
