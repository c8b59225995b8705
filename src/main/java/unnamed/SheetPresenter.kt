package unnamed

import android.content.Context
import android.view.View

/**
 * What ToolbarMenuController.setupMenuGrid binds its menu sheet to: the context, the tab's state,
 * its web view and the sheet's root view (replaced on every setup). Nothing in the tree calls a
 * member of it, so it holds the four and does nothing more.
 */
class SheetPresenter(
    @JvmField val context: Context,
    @JvmField val browserState: PrivacyViewModel,
    @JvmField val webView: BrowserWebView,
    @JvmField val root: View
)
