// Stand-in for ads_mobile_sdk.w81, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// host of the SDK's ad inspector. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class w81 {
    public final CoroutineScope d = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    public final jr0 i = new jr0();
    private ba1 preload = new ba1();

    /** Whether the inspector is open; it never opens in the stand-in. */
    public static Object a(Object host, Continuation<?> continuation) {
        return Boolean.FALSE;
    }

    /** Opens the inspector on a preloaded ad; the stand-in has none. */
    public static void a(w81 host, Object ad, Object callback) {
    }

    /** The inspector's preload data. */
    public static Object b(w81 host) {
        return host.preload;
    }
}
