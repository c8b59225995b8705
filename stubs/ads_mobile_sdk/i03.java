// Stand-in for ads_mobile_sdk.i03, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's handler of an ad's placements. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class i03 {
    public void a(Object... args) {
    }
}
