// Stand-in for ads_mobile_sdk.ti3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// coroutine context element of the SDK that is copied for child coroutines. Only the members this app's code uses; the
// ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import kotlin.coroutines.CoroutineContext;

public interface ti3 extends CoroutineContext.Element {
    CoroutineContext copyForChild();
}
