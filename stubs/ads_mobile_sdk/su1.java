// Stand-in for ads_mobile_sdk.su1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's loader of ad items. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class su1 {
    public final CoroutineScope t = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
}
