// Stand-in for ads_mobile_sdk.td, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// message of the SDK's protos. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class td extends cu0 {
    private static final td DEFAULT = new td();

    public static td b() {
        return DEFAULT;
    }
}
