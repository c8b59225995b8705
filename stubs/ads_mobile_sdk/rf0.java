// Stand-in for ads_mobile_sdk.rf0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// host of the SDK's debug menu. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class rf0 {
    public final CoroutineScope b = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    /** The last event handed on. */
    public Object c;
    /** Whether the debug menu is open; an unsupported choice closes it (DebugMenuClickListener). */
    public final java.util.concurrent.atomic.AtomicBoolean k = new java.util.concurrent.atomic.AtomicBoolean();
}
