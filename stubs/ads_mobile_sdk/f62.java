// Stand-in for ads_mobile_sdk.f62, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's application context holder. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.content.Context;

public class f62 {
    public static Context a_3;
    public static int b;
}
