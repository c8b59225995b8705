// Stand-in for ads_mobile_sdk.sy0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's state machine of its start-up. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class sy0 {
    public final CoroutineScope a = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    public final Object f = new Object();
    /** The current state. */
    public int i;
    public boolean m;
}
