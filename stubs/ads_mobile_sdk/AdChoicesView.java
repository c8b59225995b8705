// Stand-in for ads_mobile_sdk.AdChoicesView, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the AdChoices icon view laid over an ad. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class AdChoicesView extends FrameLayout {
    public final AdChoicesInfo info;

    public AdChoicesView(Context context, AdChoicesInfo info, RelativeLayout.LayoutParams params) {
        super(context);
        this.info = info;
        setLayoutParams(params);
    }
}
