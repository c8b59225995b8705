package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The encrypted DNS preferences the settings screen writes: on/off (with its feature flag), the
 * provider, and the custom DoH URL. currentConfig is the DoH setup the WebView proxy uses.
 */
object EncryptedDnsSettings {
    @JvmStatic
    fun isEnabled(): Boolean =
        DataStorePreferenceManager.getBoolean("encrypted_dns_enabled", true) &&
            FeatureFlags.isEnabled(BrowserFeatureFlags.encryptedDns)

    /** Null unless the provider is Custom with a usable DoH URL set. */
    @JvmStatic
    fun currentConfig(): ResolveRequest? = configOf(
        DataStorePreferenceManager.getString("encrypted_dns_provider", Mode.Default.value),
        DataStorePreferenceManager.getString("encrypted_dns_custom_url", ""),
    )

    @JvmStatic
    fun configOf(provider: String, customUrl: String): ResolveRequest? {
        val url = if (Mode.of(provider) == Mode.Custom) customUrl.trim() else return null
        if (!url.startsWith("https://") && !url.startsWith("http://")) return null
        return ResolveRequest(provider, url, emptyList())
    }

    /** (enabled, DoH setup) now and after every change of the preferences or the flag. */
    fun changes(): Flow<Pair<Boolean, ResolveRequest?>> = combine(
        DataStorePreferenceManager.observeBoolean("encrypted_dns_enabled", true),
        FeatureFlags.observe<Boolean>(BrowserFeatureFlags.encryptedDns),
        DataStorePreferenceManager.observeString("encrypted_dns_provider", Mode.Default.value),
        DataStorePreferenceManager.observeString("encrypted_dns_custom_url", ""),
    ) { enabled, flag, provider, customUrl -> Pair(enabled && flag, configOf(provider, customUrl)) }
}
