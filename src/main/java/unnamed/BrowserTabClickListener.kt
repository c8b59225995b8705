package unnamed

import android.view.View

/**
 * The click listener of a browser tab's search bars: kind 1 (the toolbar's search bar) and kind 2
 * (the home page's search bar) both open the tab's search view, as a Material search bar does.
 */
class BrowserTabClickListener(@JvmField val fragment: BrowserTabFragment, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1, 2 -> fragment.binding?.searchView?.show()
            else -> throw IllegalStateException("BrowserTabClickListener kind $kind")
        }
    }
}
