package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/** Applies the browser settings to an attached BrowserWebView again whenever one of them changes. */
object SettingsSync {
    suspend fun observe(settings: BrowserSettings, view: BrowserWebView) {
        combine(
            settings.desktopModeFlow(),
            settings.incognitoModeFlow(),
            settings.blockAdsFlow(),
            settings.blockTrackingFlow(),
        ) { a, b, c, d -> listOf(a, b, c, d) }.collectLatest { view.computeSettings(view.url) }
    }
}

/** A BrowserWebView's settings for its current page, then again after each encrypted-DNS change. */
object WebViewStateSync {
    suspend fun collect(view: BrowserWebView) {
        EncryptedDnsSettings.changes().collectLatest { view.computeSettings(view.url) }
    }
}
