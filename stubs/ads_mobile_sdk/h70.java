// Stand-in for ads_mobile_sdk.h70, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's applier of cached flags. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import kotlin.coroutines.Continuation;

public class h70 {
    public static Object a(Object flags, Object cache, Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
