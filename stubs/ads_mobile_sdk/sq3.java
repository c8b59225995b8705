// Stand-in for ads_mobile_sdk.sq3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: where
// and how an SDK view is put into its container. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import android.view.ViewGroup;

public class sq3 {
    public ViewGroup.LayoutParams a;
    public int b = -1;
    public ViewGroup c;
}
