package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers

import android.content.Context
import android.util.Log
import androidx.webkit.ProxyConfig
import androidx.webkit.ProxyController
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import androidx.webkit.WebViewFeature

object EncryptedDnsProxyManager {
    @JvmField
    val localDnsProxy = WebViewProxyServer()

    // Held for the whole apply run so that proxy changes never interleave.
    @JvmField
    val proxySettings = Mutex()

    @JvmField
    var primaryState: Job? = null

    @JvmField
    var secondaryState: Job? = null

    /**
     * True only while the WebView start-up state is FeatureEnabled and the WebView supports
     * PROXY_OVERRIDE; a feature check that throws counts as false.
     */
    @JvmStatic
    fun isProxyOverrideEnabled(): Boolean =
        AppStartup.errorFlow.state.value is FeatureEnabled &&
            runCatching { WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE) }
                .getOrDefault(false)

    suspend fun applyEncryptedDnsProxy(context: Context, enabled: Boolean, provider: ResolveRequest?) {
        // Locked before the try so the finally unlocks only a lock this call holds; every early
        // return still unlocks.
        proxySettings.lock()
        try {
            if (!isProxyOverrideEnabled()) {
                // With the override feature off, only the local proxy stops; no clear is
                // attempted.
                localDnsProxy.stop()
                return
            }
            if (!enabled || provider == null) {
                clearProxy(context, reason = "disabled")
                return
            }

            // Smaller DNS cache on low-RAM devices: 64 entries instead of 256.
            val cacheMaxEntries = if (FontCompat.isLowRamDevice(context)) 64 else 256
            val port = localDnsProxy.start(provider, cacheMaxEntries)
            // A null port means the local server did not start, so any existing override is
            // cleared rather than left pointing nowhere.
            if (port == null) {
                Log.w("WebViewEncryptedDns", "apply: local encrypted DNS proxy could not be started")
                clearProxy(context, reason = "local server start failure")
                return
            }

            // Both schemes go through the local proxy; loopback traffic bypasses it.
            val proxyRules = ArrayList<ProxyConfig.ProxyRule>()
            val bypassRules = ArrayList<String>()
            proxyRules.add(ProxyConfig.ProxyRule("http", "127.0.0.1:$port"))
            proxyRules.add(ProxyConfig.ProxyRule("https", "127.0.0.1:$port"))
            bypassRules.add("<local>")
            bypassRules.add("127.0.0.1")
            bypassRules.add("localhost")
            bypassRules.add("::1")

            val request = ProxyConfig(proxyRules, bypassRules, false)
            runCatching {
                setProxyOverride(request)
            }.onFailure { error ->
                Log.w("WebViewEncryptedDns", "apply: failed to set WebView proxy", error)
                clearProxy(context, reason = "set override failure")
                return
            }
            Log.d("WebViewEncryptedDns", "apply: WebView encrypted DNS proxy active provider=${provider.provider}")
        } finally {
            proxySettings.unlock(null)
        }
    }

    suspend fun clearProxy(context: Context, reason: String) {
        runCatching {
            clearProxyOverride()
        }.onFailure { error ->
            Log.w("WebViewEncryptedDns", "clearProxy: failed reason=$reason; local proxy kept alive to avoid a dead override", error)
            // The local proxy is not stopped here, so a still-installed override keeps a live
            // target.
            return
        }
        localDnsProxy.stop()
    }

    /** Applies the encrypted DNS preferences now and after every change (AppCollector kind 23, split out of DispatchingCollector). */
    suspend fun runPrimary(context: Context) {
        EncryptedDnsSettings.changes().collect(AppCollector(target = context, kind = 23.toByte()) as FlowCollector<Any?>)
    }

    /** Every 15 s, reapplies the override when the local proxy is found dead. */
    suspend fun runSecondary(context: Context) {
        coroutineScope { HomeTasks(context, null, 13).invoke(this) }
    }

    /** After the local proxy's accept loop ended on its own, the preferences are applied again. */
    fun recover(scope: CoroutineScope, context: Context) {
        scope.launch(Dispatchers.IO) {
            applyEncryptedDnsProxy(context, EncryptedDnsSettings.isEnabled(), EncryptedDnsSettings.currentConfig())
        }
    }

    /** Routes every WebView request through the local proxy; returns once WebView took it. */
    suspend fun setProxyOverride(config: ProxyConfig) = suspendCancellableCoroutine<Unit> { continuation ->
        ProxyController.getInstance().setProxyOverride(config, { it.run() }) { continuation.resume(Unit) }
    }

    /** WebView connects directly again; returns once WebView dropped the override. */
    suspend fun clearProxyOverride() = suspendCancellableCoroutine<Unit> { continuation ->
        ProxyController.getInstance().clearProxyOverride({ it.run() }) { continuation.resume(Unit) }
    }
}
