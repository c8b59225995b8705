package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Whether the device has a network a download can use (internet capability), followed through
 * the default-network callback once register has run.
 */
object NetworkMonitor {
    @Volatile
    @JvmField
    var isNetworkUsable: Boolean = true

    @Volatile
    private var registered = false

    @JvmStatic
    fun register(context: Context) {
        if (registered) return
        synchronized(this) {
            if (registered) return
            val manager = context.applicationContext.getSystemService(ConnectivityManager::class.java) ?: return
            isNetworkUsable = manager.getNetworkCapabilities(manager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                    isNetworkUsable = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }

                override fun onLost(network: Network) {
                    isNetworkUsable = false
                }
            })
            registered = true
        }
    }
}
