// Stand-in for ads_mobile_sdk.zg2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's closer of a worker. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class zg2 {
    public static void a(zg2 worker) {
    }
}
