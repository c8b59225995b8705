// Stand-in for ads_mobile_sdk.wt1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's owner of a JSON settings task. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class wt1 {
    public final Client c = new Client();
    public au d;

    public static final class Client {
        public final CoroutineScope f = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }
}
