// Stand-in for ads_mobile_sdk.y42, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's sender of stored pings. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import kotlin.coroutines.Continuation;

public class y42 {
    /** Sends the stored pings; the stand-in reaches no host. */
    public static Object a(Object store, Continuation<?> continuation) {
        return null;
    }
}
