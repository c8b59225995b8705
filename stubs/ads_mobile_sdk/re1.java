// Stand-in for ads_mobile_sdk.re1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's client of a remote service. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import kotlin.coroutines.Continuation;

public class re1 {
    /** Calls the service; the stand-in reaches none. */
    public static Object a(re1 client, Object first, Object second, Object requestId, Continuation<?> continuation) {
        return null;
    }
}
