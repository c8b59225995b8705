package unnamed

import android.webkit.ValueCallback

/**
 * The answer of ToolbarMenuController's media scan (the same script answer MediaScanCallback reads
 * for BrowserWebViewClient): the entries go into the page's media holder, then onCandidates gets
 * every media entry the page holds, as a list.
 */
class PageMediaCallback(@JvmField val onCandidates: (Any?) -> Any?, @JvmField val collector: MediaStateHolder) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        MediaScanCallback(null, collector).onReceiveValue(value)
        @Suppress("UNCHECKED_CAST")
        onCandidates(ArrayList(collector.state.entries.values as Collection<MediaEntry>))
    }
}
