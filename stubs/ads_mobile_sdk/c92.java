// Stand-in for ads_mobile_sdk.c92, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// SDK banner view waiting to be put into its container. Only the members this app's code uses; the ads stand-in loads
// and serves no ad.
package ads_mobile_sdk;

import android.view.View;
import kotlin.Lazy;
import kotlin.LazyKt;

public class c92 {
    public sq3 R;
    public final Lazy<tx0> H;
    private final View view;

    public c92(View view, tx0 webView) {
        this.view = view;
        this.H = LazyKt.lazyOf(webView);
    }

    public View g() {
        return view;
    }
}
