// Stand-in for ads_mobile_sdk.AdRenderer, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// renders a loaded native ad into its slot. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.gson.JsonObject;
import kotlinx.coroutines.CoroutineScope;

public class AdRenderer {
    public static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP;

    public JsonObject responseConfig;
    public AdSlot slot = new AdSlot();
    public Object flags;
    public CoroutineScope scope;
    public AdImageHolder imageHolder = new AdImageHolder();

    /**
     * Renders an ad of the host's format into the target with the factory's views; returns Unit or
     * COROUTINE_SUSPENDED. The stand-in has no ad to render.
     */
    public static Object render(hl host, jy0 target, Object format, wf0 factory, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Puts the ad's media view into the container; false when the ad has none. */
    public boolean attachMediaView(ViewGroup container) {
        return false;
    }
}
