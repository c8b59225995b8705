package unnamed

import android.util.Log
import androidx.webkit.Navigation
import androidx.webkit.NavigationListener
import androidx.webkit.Page

/** Logs a BrowserWebView's navigations (only added while the WebViewNavigationDiagnostics tag is loggable). */
class NavigationDiagnosticsListener(@JvmField val holder: WebViewHelper) : NavigationListener {
    override fun onNavigationStarted(navigation: Navigation) {
        Log.d(TAG, "started url=${navigation.url}")
    }

    override fun onNavigationRedirected(navigation: Navigation) {
        Log.d(TAG, "redirected url=${navigation.url}")
    }

    override fun onNavigationCompleted(navigation: Navigation) {
        Log.d(TAG, "completed url=${navigation.url} status=${navigation.statusCode}")
    }

    override fun onFirstContentfulPaintMillis(page: Page, millis: Long) {
        Log.d(TAG, "firstContentfulPaintMs=$millis")
    }

    private companion object {
        const val TAG = "WebViewNavigationDiagnostics"
    }
}
