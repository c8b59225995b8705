// Stand-in for ads_mobile_sdk.ViewRemover, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// removes an SDK overlay view from its window. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.lang.ref.WeakReference;

public class ViewRemover {
    public ViewRefHolder windowRef = new ViewRefHolder();
    public WeakReference<ViewRefHolder> activityRef = new WeakReference<>(new ViewRefHolder());
}
