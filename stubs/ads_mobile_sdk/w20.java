// Stand-in for ads_mobile_sdk.w20, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's factory of its HTTP engine (Cronet). Only the members this app's code uses; the ads stand-in loads and serves
// no ad.
package ads_mobile_sdk;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class w20 {
    public jr0 b;
    public Context d;
    public final MutableStateFlow<Object> r = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public Object m;
    public Object o;

    /** Finishes the engine builder. */
    public static Object a(w20 factory, Object builder, Long timeoutMillis, Continuation<?> continuation) {
        return builder;
    }

    public void a(Object first, Object second, long delayMillis) {
    }
}
