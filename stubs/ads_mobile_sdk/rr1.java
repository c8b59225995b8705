// Stand-in for ads_mobile_sdk.rr1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's renderer of full-screen ads, with its bridge. Only the members this app's code uses; the ads stand-in loads
// and serves no ad.
package ads_mobile_sdk;

import kotlin.coroutines.Continuation;

public class rr1 {
    public Object a;
    public Object g;
    public Object h;

    /** Renders the ad; the stand-in has none to render. */
    public Object a(Object container, Object state, Object activity, Object window, Object viewState, Object config,
            Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static void a(rr1 renderer, boolean enabled) {
    }
}
