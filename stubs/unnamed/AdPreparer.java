// Stand-in for an internal piece of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.AdPreparer: prepares an ad configuration for rendering in a coroutine. Only the members the app's code calls;
// the ads stand-in loads and serves no ad.
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

public interface AdPreparer {
    /** Returns the prepared result or COROUTINE_SUSPENDED. */
    Object prepare(Context context, ads_mobile_sdk.oa config, Continuation<?> continuation);
}
