// Stand-in for ads_mobile_sdk.bu1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// loaded native ad: its texts, image, rating and event callback. Only the members this app's code uses; the ads stand-
// in loads and serves no ad.
package ads_mobile_sdk;

import android.graphics.drawable.Drawable;

public class bu1 {
    public String d;
    public String f;
    public String g;
    public String h;
    public Double j;
    public String k;
    public String l;
    public Image m;
    public com.google.android.libraries.ads.mobile.sdk.nativead.MediaContent p;
    public Object adEventCallback;

    public void destroy() {
        adEventCallback = null;
    }

    public static final class Image {
        public Drawable target;
    }
}
