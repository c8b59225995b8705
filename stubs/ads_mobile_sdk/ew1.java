// Stand-in for ads_mobile_sdk.ew1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's holder of an ad's content container. Only the members this app's code uses; the ads stand-in loads and serves
// no ad.
package ads_mobile_sdk;

import android.widget.FrameLayout;
import java.util.concurrent.atomic.AtomicBoolean;

public class ew1 {
    public FrameLayout c;
    public final AtomicBoolean d = new AtomicBoolean();

    public FrameLayout d() {
        return c;
    }
}
