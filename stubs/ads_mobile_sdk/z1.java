// Stand-in for ads_mobile_sdk.z1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's configuration of an ad loader. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class z1 {
    public final Holder w0 = new Holder();

    public static final class Holder {
        public Object a;
    }
}
