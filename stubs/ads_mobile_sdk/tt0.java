// Stand-in for ads_mobile_sdk.tt0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// message of the SDK's protos. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class tt0 extends cu0 {
    private static final tt0 DEFAULT = new tt0();

    public static tt0 b() {
        return DEFAULT;
    }
}
