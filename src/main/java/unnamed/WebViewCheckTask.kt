package unnamed

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The WebView check BrowserTabFragment.isWebViewUnavailable runs on Dispatchers.IO (kind 6 of an
 * R8-merged lambda; the only kind in the tree, built in its (arity, completion, kind) form). The
 * answer is the process's ProviderState (WebViewEnvironment.providerCache): a sticky failure
 * stands; otherwise the installed provider package decides between available and unavailable.
 */
class WebViewCheckTask(arity: Int, completion: Continuation<*>?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> ProviderState {

    override suspend fun invoke(scope: CoroutineScope): ProviderState {
        val known = WebViewEnvironment.providerCache.value
        if (known != null) {
            return known
        }
        // A failing package query counts as no provider, as in WebViewUiFactory.create.
        val info = try {
            WebView.getCurrentWebViewPackage()
        } catch (e: RuntimeException) {
            null
        }
        return if (info != null) ProviderAvailable(info) else ProviderUnavailable.INSTANCE
    }
}
