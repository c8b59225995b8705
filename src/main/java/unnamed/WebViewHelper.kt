package unnamed

import android.content.Context
import android.webkit.WebView

/**
 * Two helpers of a BrowserWebView under one name: the viewport one (no-argument form) applies page
 * zoom, forced user zoom and the default site view; the navigation one (context, view, switches)
 * holds the navigation-diagnostics listener the view added, so tearDown can remove it.
 */
class WebViewHelper(
    @JvmField val context: Context?,
    @JvmField val webView: WebView?,
    @JvmField val flags: PerformancePolicy?,
) {
    constructor() : this(null, null, null)

    @JvmField var navigationListener: Any? = null

    /** pageZoom 0 leaves WebView's own initial scale; "desktop" lays pages out on a wide viewport. */
    fun applyViewportSettings(view: WebView, incognito: Boolean, pageZoom: Int, forceUserZoom: Boolean, defaultSiteView: String) {
        view.setInitialScale(pageZoom)
        val settings = view.settings
        val desktop = defaultSiteView == "desktop"
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = desktop || settings.loadWithOverviewMode
        if (forceUserZoom) {
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
        }
    }
}
