// Stand-in for ads_mobile_sdk.ib1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's holder of the application context. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

import android.content.Context;

public class ib1 {
    public static final ib1 b = new ib1();
    public Context a;
}
