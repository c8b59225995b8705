// Stand-in for ads_mobile_sdk.vu3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// time the SDK records. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class vu3 {
    public final Object a;

    private vu3(Object value) {
        this.a = value;
    }

    public static vu3 a(ut3 seconds) {
        return new vu3(seconds);
    }
}
