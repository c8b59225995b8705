// Stand-in for ads_mobile_sdk.fb2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// SDK store worker with its providers and jobs. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import java.util.ArrayList;
import javax.inject.Provider;

public class fb2 {
    public Provider<Object> a = () -> new c61();
    public Provider<Object> b = () -> null;
    public ArrayList<Object> g = new ArrayList<>();

    /** Stops the worker. */
    public void k() {
    }

    public static void a(fb2 worker) {
        worker.g.clear();
    }
}
