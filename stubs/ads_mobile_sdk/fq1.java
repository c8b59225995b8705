// Stand-in for ads_mobile_sdk.fq1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's handler of an ad's requests to the user. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class fq1 {
    public Object b;
    public final CoroutineScope d = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
}
