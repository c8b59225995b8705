// Stand-in for ads_mobile_sdk.OverlayListener, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// hears an ad overlay being shown, dismissed or failing. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.os.Bundle;

public interface OverlayListener {
    void onShown(Bundle data);

    void onDismissed(Bundle data);

    void onError(Bundle data);
}
