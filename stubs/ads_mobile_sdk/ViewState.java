// Stand-in for ads_mobile_sdk.ViewState, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// an SDK web view and its state. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.content.Context;
import android.webkit.WebView;

public class ViewState extends WebView {
    public ViewState(Context context) {
        super(context);
    }
}
