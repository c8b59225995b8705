// Stand-in for ads_mobile_sdk.lk, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's attestation mechanisms. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class lk {
    public static final Map<String, Object> d = new HashMap<>();

    public static lk a(Context context) {
        return new lk();
    }
}
