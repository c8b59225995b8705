package unnamed

import android.content.Context
import com.torlelio.superapp.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A browser tab's work that needs its context, built in the (kind, completion, fragment, context,
 * url) form. Kind 5 (the only kind in the tree) is BrowserTabFragment.recoverAfterRendererProcessGone:
 * the tab's web client reported the page's renderer gone and took the event, so the dead web view is
 * torn down and unregistered, the tab runs its own start again (ContextCheckCoroutine kind 1: a new
 * WebView UI in the container, then setUpBrowser and setUpWebView) and the new view loads the URL
 * the page had.
 */
class ContextTasks(
    @JvmField val kind: Int,
    completion: Continuation<*>?,
    @JvmField val fragment: BrowserTabFragment,
    @JvmField val context: Context,
    @JvmField val url: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 5) {
            throw IllegalStateException("ContextTasks kind $kind")
        }
        val binding = fragment.binding ?: return
        binding.root.findViewById<BrowserWebView>(R.id.webView)?.tearDown()
        WebViewRegistry.unregister("MAIN_BROWSER")
        if (ContextCheckCoroutine(fragment, null, 1).run() == true && url.isNotBlank()) {
            fragment.binding?.root?.findViewById<BrowserWebView>(R.id.webView)?.loadUrl(url)
        }
    }
}
