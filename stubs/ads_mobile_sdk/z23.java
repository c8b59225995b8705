// Stand-in for ads_mobile_sdk.z23, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's holder of an ad unit's state. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class z23 {
    public final Holder b = new Holder();

    public static final class Holder {
        public Object t;
    }
}
