// Stand-in for an internal piece of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.ScopedStep: the SDK's suspending job that warms up (optimises) the web view profile of its ad inspector. Only
// the members the app's code calls; the ads stand-in has no web view profile, so the job finds nothing to do.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScopedStep implements Function2<Object, Object, Object> {
    public final ads_mobile_sdk.bs3 prefetcher;
    public final byte kind;

    public ScopedStep(ads_mobile_sdk.bs3 prefetcher, Continuation<?> completion, byte kind) {
        this.prefetcher = prefetcher;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
