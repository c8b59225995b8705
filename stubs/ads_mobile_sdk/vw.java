// Stand-in for ads_mobile_sdk.vw, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's fetcher of its app settings. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class vw {
    public final kotlin.coroutines.CoroutineContext c = Dispatchers.getIO();
    public final CoroutineScope d = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    public final Caller h = new Caller();
    public wj i = new wj();
    public final jr0 m = new jr0();

    /** Calls the SDK core for haptic effects; the stand-in has no SDK core. */
    public static Object a(vw fetcher, Object effects) {
        return new tu0("The SDK core is not available", 1);
    }

    public static final class Caller {
        /** Calls a function of the SDK core; the stand-in has no SDK core. */
        public Object a(String function, String argument) {
            return new tu0("The SDK core is not available", 1);
        }
    }
}
