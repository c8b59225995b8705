// Stand-in for ads_mobile_sdk.AdRenderRequest, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// a request to lay a native ad's assets into the publisher's views. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import java.util.HashMap;
import java.util.Map;

public class AdRenderRequest {
    private final Map<String, View> assetViews = new HashMap<>();
    private View adView;
    private FrameLayout overlayContainer;
    private ImageView.ScaleType mediaScaleType;

    public View getAssetView(String assetId) {
        return assetViews.get(assetId);
    }

    public void setAssetView(View view, String assetId) {
        assetViews.put(assetId, view);
    }

    public View getAdView() {
        return adView;
    }

    public ViewGroup getOverlayContainer() {
        return overlayContainer;
    }

    public ImageView.ScaleType getMediaScaleType() {
        return mediaScaleType;
    }
}
