package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The network checks AdsInitializer waits on before MobileAds.initialize: [probe] is the first rule
 * of NetworkProbe2 (the system already reports a validated internet connection; no probe request is sent),
 * [waitForNetworkCollected] suspends until such a network becomes available.
 */
object AdsNetworkProbe {
    fun probe(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        return NetworkProbe2State.reachable(cm.getNetworkCapabilities(cm.activeNetwork))
    }

    suspend fun waitForNetworkCollected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        if (probe(context)) return true
        return suspendCancellableCoroutine { cont ->
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
                    if (NetworkProbe2State.reachable(caps) && cont.isActive) {
                        runCatching { cm.unregisterNetworkCallback(this) }
                        cont.resume(true)
                    }
                }
            }
            cm.registerDefaultNetworkCallback(callback)
            cont.invokeOnCancellation { runCatching { cm.unregisterNetworkCallback(callback) } }
        }
    }
}

/** Internet capability, validated, and not behind a captive portal (as NetworkProbe2.toConnectionInfo reads them). */
object NetworkProbe2State {
    fun reachable(caps: NetworkCapabilities?): Boolean =
        caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
            !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL)
}

/** The TV apps of the family (BaseActivity.isTvDevice's set): ads are not initialised there. */
object FontFamilyData {
    @JvmField
    val packages: Set<String> = setOf("com.aospstudio.tvsearch", "com.soundwave.tv", "com.aospstudio.downloader")
}

/**
 * The ads start-up log: the states AdsInitializer passes through (requested, initializing, ready,
 * failed:..., ...), newest last. While the Torlelio OS runtime takes requests, the prime is queued as its
 * "app.startup.ads.prime" job (StartupJob); otherwise AdsInitializer initialises directly.
 */
object AdsInitLog {
    private val states = ArrayList<String>()

    fun recordState(state: String) {
        synchronized(states) { states.add(state) }
        Log.d("AdsInitializer", "ads state: $state")
    }

    fun lastState(): String? = synchronized(states) { states.lastOrNull() }

    fun canEnqueuePrime(): Boolean = RuntimeHolder.runtime?.state()?.value?.available == true

    fun enqueuePrime() = TorlelioEventDispatcher.primeAds()
}

@JvmField
val adsLogger: AdsInitLog? = AdsInitLog
