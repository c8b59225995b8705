// Stand-in for ads_mobile_sdk.qq0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's store of its flag configuration and cache. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import kotlin.coroutines.Continuation;

public class qq0 {
    /** Reads the stored flag configuration. */
    public static Object b(Object store, Continuation<?> continuation) {
        return new cq0();
    }

    /** Reads the cached ads; the stand-in has none. */
    public static Object a(Object store, Continuation<?> continuation) {
        return null;
    }
}
