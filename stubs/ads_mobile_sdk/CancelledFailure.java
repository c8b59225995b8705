// Stand-in for ads_mobile_sdk.CancelledFailure, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the SDK failure for a cancelled operation. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.concurrent.CancellationException;

public class CancelledFailure extends SdkFailure {
    public CancelledFailure(CancellationException cause) {
        super("Operation cancelled", cause);
    }
}
