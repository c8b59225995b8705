// Stand-in for ads_mobile_sdk.p72, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's display helper. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class p72 {
    private static final p72 INSTANCE = new p72();
    public si0 d;

    public static p72 a() {
        return INSTANCE;
    }
}
