// Stand-in for ads_mobile_sdk.b30, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's ad preloader. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class b30 {
    /** Stops preloading; the stand-in preloads nothing. */
    public void c() {
    }
}
