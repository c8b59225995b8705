// Stand-in for ads_mobile_sdk.sv1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's holder of a delayed step. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class sv1 {
    public final Delay c = new Delay();

    public static final class Delay {
        public void e(long delayMillis) {
        }
    }
}
