package unnamed

import android.view.View

/**
 * Links the docked toolbar of a browser tab to its web view's scrolling (BrowserTabFragment.
 * setUpWebView, phones only): scrolling the page down slides the toolbar out below the screen,
 * scrolling up brings it back; the anchor view (what snackbars sit on) moves with it. sync()
 * re-applies the position after a layout change (the toolbar's height may have changed).
 */
class WebViewBinder(@JvmField val toolbar: View, @JvmField val anchor: View, @JvmField val webView: BrowserWebView) {

    /** Moves the toolbar by the page's scroll delta, kept between shown (0) and hidden (its height). */
    fun onScroll(deltaY: Int) {
        val height = toolbar.height.toFloat()
        toolbar.translationY = (toolbar.translationY + deltaY).coerceIn(0f, height)
        sync()
    }

    fun sync() {
        val height = toolbar.height.toFloat()
        if (toolbar.translationY > height) {
            toolbar.translationY = height
        }
        anchor.translationY = toolbar.translationY
    }
}

/** A posted sync of a WebViewBinder (kind 7, the only kind in the tree). */
class ToolbarRunnables(@JvmField val binder: WebViewBinder, @JvmField val kind: Int) : Runnable {
    override fun run() {
        binder.sync()
    }
}

/** Re-syncs a WebViewBinder when the toolbar (kind 0) or the anchor (kind 1) is laid out again. */
class ToolbarLayoutListeners(@JvmField val binder: WebViewBinder, @JvmField val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        binder.sync()
    }
}

/** The web view's scroll listener of a WebViewBinder. */
class ToolbarScrollListener(@JvmField val binder: WebViewBinder) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        binder.onScroll(scrollY - oldScrollY)
    }
}
