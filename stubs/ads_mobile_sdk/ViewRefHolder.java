// Stand-in for ads_mobile_sdk.ViewRefHolder, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// holds a weak reference to a view. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.lang.ref.WeakReference;

public class ViewRefHolder {
    public WeakReference<Object> reference = new WeakReference<>(null);
}
