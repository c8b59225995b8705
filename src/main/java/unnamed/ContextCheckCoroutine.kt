/*
 * Runs one of two actions on a BrowserTabFragment chosen by kind; kind 0 refreshes the home ad
 * controller's tabs if one is set and returns Unit.
 */
package unnamed

internal class ContextCheckCoroutine(
    private val kind: Byte,
    private val owner: BrowserTabFragment,
) {
    /** The form Request.recreate is built with (ActionDispatcher): owner first, no completion. */
    constructor(owner: BrowserTabFragment, completion: Any?, kind: Byte) : this(kind, owner)

    suspend fun run(): Any? {
        when (kind) {
            0.toByte() -> {
        owner.homeAdController?.refreshTabs()

            }
            else -> {
        // Other kinds return false without a context or a web UI from the factory; otherwise they
        // set up the browser, then the web view, and return true.
        val ctx = owner.context ?: return false
        val webUi = WebViewUiFactory.create(ctx, owner.requireBinding().webContainer)
        if (webUi == null) {
            owner.showWebViewMissingDialog()
            return false
        }
        owner.setUpBrowser()
        owner.setUpWebView()
        return true

            }
        }
        return Unit
    }
}
