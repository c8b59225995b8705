// Stand-in for ads_mobile_sdk.w13, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's holder of the application context. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

import java.lang.ref.WeakReference;

public class w13 {
    public static final w13 d = new w13();
    public WeakReference<Object> a = new WeakReference<>(null);
}
