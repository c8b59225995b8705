// Stand-in for ads_mobile_sdk.ey2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// data of a loaded rewarded ad. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.content.Context;

public class ey2 extends AdHolder {
    public Context d;
    public final ai1.ActivityRef e = new ai1.ActivityRef();
}
