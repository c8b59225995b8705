// Stand-in for ads_mobile_sdk.od1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// SDK banner ad view with its options and tracker. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import android.view.View;

public class od1 {
    public View m;
    /** Tracks the banner's visibility; null until the banner is shown. */
    public Tracker n;
    private Object options;
    private final ResponseInfo responseInfo = new ResponseInfo();

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public static final class Tracker {
        private boolean stopped;

        public void stop() {
            stopped = true;
        }
    }

    /** Where the banner's ad came from. */
    public static final class ResponseInfo {
        /** The name of the ad source; the stand-in serves none. */
        public String b() {
            return "";
        }
    }

    public <T> T l() {
        @SuppressWarnings("unchecked") T t = (T) options;
        return t;
    }
}
