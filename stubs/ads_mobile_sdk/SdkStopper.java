// Stand-in for ads_mobile_sdk.SdkStopper, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// stops the SDK. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.content.Context;

public interface SdkStopper {
    void stop(Context context);
}
