// Stand-in for ads_mobile_sdk.hr1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's handler of an ad's web requests. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

import kotlin.coroutines.Continuation;

public class hr1 {
    public Object a(Object target, Object request, Continuation<?> continuation) {
        return null;
    }
}
