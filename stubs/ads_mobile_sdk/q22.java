// Stand-in for ads_mobile_sdk.q22, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's watcher of network changes. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.net.Network;
import android.net.NetworkCapabilities;

public class q22 {
    public void a(long id, Network network, NetworkCapabilities capabilities, boolean lost) {
    }

    public void a(long durationMs, Network network, Object extra, boolean lost) {
    }
}
