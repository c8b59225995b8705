// Stand-in for ads_mobile_sdk.SdkCoreLoader, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// loads the SDK core into a web view. The stand-in has no SDK core: its web view factory reports an error, so
// loading the core fails and no ad is served. Only the members this app's code uses.
package ads_mobile_sdk

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope


open class SdkCoreLoader(
    val scope: CoroutineScope,
    val backgroundScope: CoroutineScope,
    val settings: Settings,
    val services: Any?,
) {
    val coreCache = CoreCache()
    val messageRouter = MessageRouter()
    val webViewProvider = WebViewProvider()
    val bridgeProvider: Provider<Bridge> = Provider { Bridge() }

    fun isCacheEnabled(): Boolean = false

    /** Downloads the SDK core page; the stand-in reaches no host and gives the HTML it already has. */
    suspend fun fetchHtml(url: String?, forceReload: Boolean, cachedHtml: String?): String? = cachedHtml

    class Settings(val flags: jr0)

    class CoreCache {
        private var page = CachedPage(null)

        fun load(): CachedPage = page

        fun store(html: String?) {
            page = CachedPage(html)
        }
    }

    class CachedPage(private val html: String?) {
        fun html(): String? = html
    }

    class MessageRouter {
        val handlers = LinkedHashMap<String, Any>()
    }

    class WebViewProvider {
        val factory = Factory()
    }

    class Factory {
        fun create(options: WebViewOptions, router: MessageRouter, visible: Boolean, parent: Any?, javaScript: Boolean): Any =
            ErrorOutcome("The SDK core web view is not available", null)
    }

    class Bridge {
        var router: MessageRouter? = null

        fun attach(router: MessageRouter) {
            this.router = router
        }
    }
}
