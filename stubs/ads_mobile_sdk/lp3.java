// Stand-in for ads_mobile_sdk.lp3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's early web view start-up. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.content.Context;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CoroutineScope;

public class lp3 {
    public static final AtomicBoolean a = new AtomicBoolean();
    /** Whether a prefetch is due. */
    public static final AtomicBoolean d = new AtomicBoolean();

    /** Starts the web view early; the stand-in has no SDK core to load into it. */
    public static void a(Context context, CoroutineScope scope, boolean early, Collection<?> profiles, Object callback) {
        a.set(true);
    }
}
