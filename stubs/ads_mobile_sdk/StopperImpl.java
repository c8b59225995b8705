// Stand-in for ads_mobile_sdk.StopperImpl, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// stops the SDK; the stand-in has nothing running. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.content.Context;

public class StopperImpl implements SdkStopper {
    public static final int STABILITY = 0;

    @Override
    public void stop(Context context) {
    }
}
