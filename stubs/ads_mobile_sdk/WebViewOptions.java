// Stand-in for ads_mobile_sdk.WebViewOptions, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the options an SDK web view is made with. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class WebViewOptions {
    public final int kind;

    public WebViewOptions(int kind) {
        this.kind = kind;
    }
}
