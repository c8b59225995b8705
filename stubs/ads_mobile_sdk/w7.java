// Stand-in for ads_mobile_sdk.w7, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// message of the SDK's protos. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class w7 extends cu0 {
    private static final w7 DEFAULT = new w7();

    public static w7 b() {
        return DEFAULT;
    }
}
