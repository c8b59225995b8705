// Stand-in for ads_mobile_sdk.iq3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's web view start-up task. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import kotlin.coroutines.Continuation;

public class iq3 {
    public Object h;
    public final Startup k = new Startup();

    public static Object a(iq3 task, Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static final class Startup {
        public void e0() {
        }
    }
}
