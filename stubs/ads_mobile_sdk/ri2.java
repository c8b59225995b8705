// Stand-in for ads_mobile_sdk.ri2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// message of the SDK's protos. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class ri2 extends cu0 {
    private static final ri2 DEFAULT = new ri2();

    public static ri2 b() {
        return DEFAULT;
    }
}
