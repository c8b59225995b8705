package unnamed

import android.content.res.Configuration
import android.view.ViewTreeObserver

/**
 * A browser tab's layout listener (kind 1, the only kind in the tree; BrowserTabFragment adds it to
 * the home layout while resumed). When the window crosses the wide/compact line updateToolbarLayout
 * draws (non-TV and at least 600dp wide), the docked toolbar's layout is applied again;
 * OverlayState.wide keeps the layout last applied, so the other layout passes do nothing.
 */
class GlobalLayoutListeners(@JvmField val fragment: BrowserTabFragment, @JvmField val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val configuration = fragment.activity?.resources?.configuration ?: return
        val television = (configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
        val wide = !television && configuration.screenWidthDp >= 600
        val state = fragment.overlayState
        if (state.wide != wide) {
            state.wide = wide
            fragment.updateToolbarLayout()
        }
    }
}
