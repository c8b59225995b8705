// Stand-in for ads_mobile_sdk.gu0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's entry point, holding its component. Only the members this app's code uses; the ads stand-in loads and serves
// no ad.
package ads_mobile_sdk;

public class gu0 {
    public static final gu0 a = new gu0();
    private final db0 component = new db0();

    public static db0 a() {
        return a.component;
    }
}
