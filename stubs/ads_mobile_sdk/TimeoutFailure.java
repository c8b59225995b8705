// Stand-in for ads_mobile_sdk.TimeoutFailure, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the SDK failure for an operation that timed out. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.concurrent.CancellationException;

public class TimeoutFailure extends SdkFailure {
    public TimeoutFailure(CancellationException cause) {
        super("Operation timed out", cause);
    }
}
