// Stand-in for ads_mobile_sdk.AdSlot, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the place a native ad's AdChoices icon and media go. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.view.View;

public class AdSlot {
    public View adChoicesView;
    public Corner adChoicesCorner;
    public AdChoicesInfo adChoicesInfo;
    public AdState mediaState;
}
