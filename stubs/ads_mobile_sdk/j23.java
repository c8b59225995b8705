// Stand-in for ads_mobile_sdk.j23, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// SDK worker with a suspending event step. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

public class j23 {
    public final Step e = new Step();

    public static final class Step {
        public Object d(kotlin.coroutines.Continuation<?> continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
