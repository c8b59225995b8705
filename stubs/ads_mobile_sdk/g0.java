// Stand-in for ads_mobile_sdk.g0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's tracker of the app going to the background. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import java.util.LinkedHashSet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class g0 {
    public final CoroutineScope e = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    public final jr0 f = new jr0();
    public final LinkedHashSet<Object> h = new LinkedHashSet<>();
    /** Whether the app has no started activity. */
    public boolean l;
    /** Whether the listeners were told of the current background stay. */
    public boolean o;
}
