// Stand-in for ads_mobile_sdk.e80, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// SDK cache cleaner. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class e80 extends fb2 {
    public static void a(e80 cleaner) {
        cleaner.g.clear();
    }
}
