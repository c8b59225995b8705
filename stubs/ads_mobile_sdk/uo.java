// Stand-in for ads_mobile_sdk.uo, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an SDK
// worker with a suspending step. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import kotlin.coroutines.Continuation;

public class uo {
    public static Object a(uo worker, int kind, Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
