// Stand-in for an internal piece of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.RequestHandler: handles one request of an ad's web view (the GMSG bridge) in a coroutine. Only the members the
// app's code calls; the ads stand-in loads and serves no ad.
package unnamed;

import kotlin.coroutines.Continuation;

public interface RequestHandler {
    /** Returns Unit or COROUTINE_SUSPENDED. */
    Object handle(ads_mobile_sdk.g83 request, HandleOptions options, Continuation<?> continuation);
}
