package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Whether the device has a network a download can use (internet capability), followed through
 * the default-network callback once register has run. NetworkStateCallback (mode 0) writes the same
 * `isOnline` flag and launches its follow-up work on `scope`.
 */
object NetworkMonitor {
    @Volatile
    @JvmField
    var isOnline: Boolean = true

    @JvmField
    val registered = AtomicBoolean(false)

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun register(context: Context) {
        if (registered.get()) return
        synchronized(this) {
            if (registered.get()) return
            val manager = context.applicationContext.getSystemService(ConnectivityManager::class.java) ?: return
            isOnline = manager.getNetworkCapabilities(manager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                    isOnline = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }

                override fun onLost(network: Network) {
                    isOnline = false
                }
            })
            registered.set(true)
        }
    }
}
