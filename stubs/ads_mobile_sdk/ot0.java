// Stand-in for ads_mobile_sdk.ot0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's executor of network requests. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.concurrent.Executor;

public class ot0 {
    public final Executor c = new zv();
}
