package unnamed

import com.torlelio.superapp.features.webapp.WebAppActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * WebAppActivity's restore of a saved page (SuspendTask kind 8, launched from onCreate with the saved state file) names
 * the page's classes by other names (browser's map, 20:25): WebSession is BrowserWebView (import alias in SuspendTask),
 * the session the activity shows is its `webView`, and routing the state file is WebViewStateHelper's restore: the
 * Bundle read from the file on the IO dispatcher and applied to the view on the main one (false when there is none).
 */

/** Restores a web view from its saved state file; the answer tells whether a state was applied. */
class UrlRouter private constructor() {
    fun route(stateFile: String, view: BrowserWebView, continuation: Continuation<Any?>): Any? =
        // The restore step reads no kind of its helper, so any instance runs it.
        (suspend { WebViewStateHelper.KIND_ONE.invoke(stateFile, view) }).startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        @JvmField
        val INSTANCE = UrlRouter()
    }
}

/** The web view the activity shows now. */
val WebAppActivity.activeSession: BrowserWebView? get() = webView
