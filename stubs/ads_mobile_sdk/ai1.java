// Stand-in for ads_mobile_sdk.ai1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// data of a loaded interstitial ad. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.content.Context;

public class ai1 extends AdHolder {
    public Context c;
    public final ActivityRef d = new ActivityRef();

    /** The activity the ad shows from, if it is still there. */
    public static final class ActivityRef {
        public java.lang.ref.WeakReference<Context> a = new java.lang.ref.WeakReference<>(null);

        public Context b() {
            return a.get();
        }
    }
}
