package unnamed

/**
 * What ToolbarMenuController runs after a page-level dialog changed something: kind 0 after the
 * clear-data dialog cleared the selected data, kind 1 after the site settings of the page's host
 * changed. Both reload the page so it runs under the new state.
 */
class PageAction(@JvmField val controller: ToolbarMenuController, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        controller.webView.reload()
        return Unit
    }
}
