// Stand-in for ads_mobile_sdk.zv1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's collector of a native ad's view signals. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import android.view.View;
import android.widget.ImageView;
import java.util.Collections;
import java.util.Map;
import org.json.JSONObject;

public class zv1 {
    public JSONObject a(View adView, ImageView.ScaleType scaleType, Map<?, ?> assetViews) {
        return new JSONObject();
    }

    public JSONObject a(View adView) {
        return new JSONObject();
    }

    public JSONObject b(View adView) {
        return new JSONObject();
    }

    public JSONObject c(View adView) {
        return new JSONObject();
    }

    public Map<?, ?> a() {
        return Collections.emptyMap();
    }
}
