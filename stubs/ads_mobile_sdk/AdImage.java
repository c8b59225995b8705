// Stand-in for ads_mobile_sdk.AdImage, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// an image asset of a native ad. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.graphics.drawable.Drawable;

public class AdImage {
    public Drawable drawable;
}
