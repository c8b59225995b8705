// Stand-in for ads_mobile_sdk.vw2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's container view of a banner ad. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class vw2 extends FrameLayout {
    public Object options;

    public vw2(Context context, Object options) {
        super(context);
        this.options = options;
    }

    public void a(Object options) {
        this.options = options;
    }
}
