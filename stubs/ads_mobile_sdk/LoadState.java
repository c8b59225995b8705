// Stand-in for ads_mobile_sdk.LoadState, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the load state of an SDK web view. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoadState {
    public final Flags flags = new Flags();

    public static final class Flags {
        public final AtomicBoolean loaded = new AtomicBoolean();
    }
}
