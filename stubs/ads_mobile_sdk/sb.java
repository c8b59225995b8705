// Stand-in for ads_mobile_sdk.sb, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's initializer of mediation adapters, and its store of values. Only the members this app's code uses; the ads
// stand-in loads and serves no ad.
package ads_mobile_sdk;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class sb {
    public final CoroutineScope a = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    /** Initializes the adapters; the stand-in has none. */
    public static Object a(sb initializer, Object adapters, Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Stores a value until a time. */
    public static Object a(sb store, Object key, Object value, long millis, Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
