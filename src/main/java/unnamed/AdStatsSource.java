package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * What the ad advisor reads about the device when it is asked: the network class now.
 */
public final class AdStatsSource {
    public final NetworkClass stats;

    public AdStatsSource() {
        this.stats = classify(AdEventLogger.appContext);
    }

    private static NetworkClass classify(Context context) {
        if (context == null) {
            return NetworkClass.UNKNOWN;
        }
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return NetworkClass.OFFLINE;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NetworkClass.WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkClass.CELLULAR;
        }
        return NetworkClass.OTHER;
    }
}
