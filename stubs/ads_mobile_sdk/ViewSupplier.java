// Stand-in for ads_mobile_sdk.ViewSupplier, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// supplies a view. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.view.View;

public interface ViewSupplier {
    View getView();
}
