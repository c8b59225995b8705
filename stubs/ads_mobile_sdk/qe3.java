// Stand-in for ads_mobile_sdk.qe3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's loader of mediated ads with its adapters. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import javax.inject.Provider;

public class qe3 {
    public z1 f = new z1();
    public d33 h = new d33();
    public final Loader l = new Loader();
    public final Loader m = new Loader();
    public Provider<Object> n = () -> null;

    public static final class Loader {
        /** Loads a mediated ad; the stand-in has no adapter and reports nothing. */
        public void a(Object context, Object config, Object request, s9 callback) {
        }
    }
}
