package unnamed

import android.webkit.WebView
import kotlin.coroutines.Continuation

/**
 * The page script a BrowserWebView injects once a page whose ads were blocked becomes visible
 * (BrowserWebViewClient.onPageCommitVisible launches SuspendTask kind 9 with the view's own switches).
 */
class PageScriptLoader {
    /**
     * The first commit's injection (ClientConfigScriptInjection.injectScript, out of the build) reads a policy state, a
     * delay and a script source (ScriptInjection.scriptFor) that stand in no file, so nothing is injected: its body
     * stands in no file; nothing in its caller says more.
     */
    fun load(view: WebView, url: String, options: PerformancePolicy, continuation: Continuation<Any?>): Any? = Unit
}
