// Stand-in for ads_mobile_sdk.ci3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's reporter of crashes, set up at start-up. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

public class ci3 {
    public final Step d = new Step();
    public final Step e = new Step();
    public Throwable last;

    /** Takes an uncaught error. */
    public void a(Throwable error) {
        last = error;
    }

    public static final class Step {
        public void a() {
        }
    }
}
