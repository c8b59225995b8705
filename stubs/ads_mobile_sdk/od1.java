// Stand-in for ads_mobile_sdk.od1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// SDK banner ad view with its options and tracker. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import android.view.View;

public class od1 {
    public View m;
    public Object n;
    private Object options;

    public <T> T l() {
        @SuppressWarnings("unchecked") T t = (T) options;
        return t;
    }
}
