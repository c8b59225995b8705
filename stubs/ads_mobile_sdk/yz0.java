// Stand-in for ads_mobile_sdk.yz0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's owner of an ad web view. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class yz0 {
    public final Views b = new Views();
    public final State c = new State();

    public static final class Views {
        public WeakReference<tx0> d = new WeakReference<>(null);
    }

    public static final class State {
        public final AtomicBoolean h = new AtomicBoolean();
    }
}
