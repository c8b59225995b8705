// Stand-in for ads_mobile_sdk.j52, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// bridge callback that creates a JavaScript session service for a web view. Only the members this app's code uses; the
// ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.webkit.WebView;

public class j52 {
    public final x52 a;
    public final WebView b;
    public final boolean c;

    public j52(x52 initializer, WebView view, boolean flag) {
        this.a = initializer;
        this.b = view;
        this.c = flag;
    }
}
