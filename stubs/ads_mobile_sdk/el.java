// Stand-in for ads_mobile_sdk.el, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's callbacks of a banner ad view. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class el {
    public vw2 c;
    private final vb1 manager = new vb1();

    public vb1 b() {
        return manager;
    }
}
