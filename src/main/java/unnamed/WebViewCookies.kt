package unnamed

import android.webkit.CookieManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A BrowserWebView's cookie rules, set again after its settings change. */
object WebViewCookieConfig {
    /** Cookies go through WebView's CookieManager alone: a Cookie header of the caller is dropped. */
    @JvmStatic
    fun applyToUrlRequest(headers: MutableMap<String, String>) {
        headers.keys.removeAll { it.equals("Cookie", ignoreCase = true) }
    }
}

object WebViewCookies {
    /** Cookies accepted; third-party cookies as the browser setting says, never in incognito. */
    suspend fun reconfigureForView(view: BrowserWebView) {
        val thirdParty = ServiceLocator.getBrowserSettings().isThirdCookies() && !view.incognito
        withContext(Dispatchers.Main) {
            CookieManager.getInstance().setAcceptCookie(true)
            view.setThirdPartyCookiesEnabled(thirdParty)
        }
    }
}
