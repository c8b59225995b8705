// Stand-in for ads_mobile_sdk.du0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK failure for a cancelled signal. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.concurrent.CancellationException;

public class du0 extends SdkFailure {
    public du0(CancellationException cause) {
        super("Cancelled", cause);
    }
}
