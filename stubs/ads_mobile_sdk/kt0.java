// Stand-in for ads_mobile_sdk.kt0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's holder of a suspending action. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class kt0 {
    public final Action F = new Action();

    public static final class Action {
        public Object execute(kotlin.coroutines.Continuation<?> continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
