// Stand-in for ads_mobile_sdk.rg2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's prewarmer of its Play connection. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

public class rg2 {
    public final jr0 c = new jr0();

    /** Ends the prewarmed connection. */
    public static void a(rg2 prewarm) {
    }
}
