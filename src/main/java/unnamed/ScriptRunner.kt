package unnamed

import android.content.Context
import android.webkit.WebView

/** Runs page scripts of a BrowserWebView (find-in-page highlighting), waiting for WebView's answer. */
class ScriptRunner(val context: Context) {
    suspend fun evaluate(view: WebView, script: String) {
        ClientConfig.evaluateJavascriptSuspend(view, script)
    }
}
