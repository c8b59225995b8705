// Stand-in for ads_mobile_sdk.fh, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// data of a loaded app open ad. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.content.Context;

public class fh extends AdHolder {
    public Context c;
    public final ai1.ActivityRef d = new ai1.ActivityRef();
}
