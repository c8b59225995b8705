// Stand-in for ads_mobile_sdk.a63, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's click and view signal host. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.view.InputEvent;
import java.util.Map;

public class a63 {
    public final ub3 g = new ub3();
    /** The last signals handed over. */
    public Map<?, ?> h;

    /** Takes the signals of a view or click. */
    public void a_3(Map<?, ?> params) {
        h = params;
    }

    /** Takes an input event on the ad. */
    public void b(InputEvent event) {
    }
}
