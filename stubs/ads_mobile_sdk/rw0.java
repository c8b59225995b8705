// Stand-in for ads_mobile_sdk.rw0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's test-device settings and device hashes. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.text.Regex;

public class rw0 {
    public static final rw0 f = new rw0();
    /** The device hash, once worked out. */
    public static final AtomicReference<Object> g = new AtomicReference<>();
    public static final Regex i = new Regex("^([0-9a-fA-F]{32})$");

    /**
     * This device's id as the SDK lists test devices: the upper-case MD5 hex of Settings.Secure.ANDROID_ID ("emulator"
     * when there is none).
     */
    public static String getDeviceId(android.content.Context context) {
        String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(), "android_id");
        String source = androidId == null ? "emulator" : androidId;
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(source.getBytes());
            return String.format(java.util.Locale.US, "%032X", new java.math.BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** When the device settings were last read. */
    public static long b() {
        return System.currentTimeMillis();
    }
}
