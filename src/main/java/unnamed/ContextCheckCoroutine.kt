package unnamed

/**
 * Recreates the browser of a tab fragment (Request.recreate): returns false when the fragment
 * has no context or no WebView UI can be created (then the "WebView missing" dialog shows), and
 * true after the browser components and the web view are set up again.
 */
internal class ContextCheckCoroutine(
    private val owner: BrowserTabFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) {
    suspend fun run(): Boolean {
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
