package unnamed

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope

/** What BrowserTabFragment.setUpBrowser hands to BrowserSetup: the host, the tab's views and state, its launchers. */
class BrowserSetupContext(
    @JvmField val activity: FragmentActivity,
    @JvmField val binding: FragmentQuicksearchBrowserBinding,
    @JvmField val webView: BrowserWebView,
    @JvmField val viewModel: PrivacyViewModel,
    @JvmField val scope: LifecycleCoroutineScope,
    @JvmField val permissionLauncher: ActivityResultLauncher<Array<String>>,
    @JvmField val mediaPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    @JvmField val fileChooserLauncher: ActivityResultLauncher<Intent>
)

/**
 * The tab's actions the components call back into, in BrowserTabFragment's order (each named for
 * what its BrowserTabCallback / WebViewActionRunner kind does); mode is passed as given (3).
 */
class BrowserSetupCallbacks(
    @JvmField val onUrl: (Any?) -> Any?,
    @JvmField val onReload: () -> Any?,
    @JvmField val onStop: () -> Any?,
    @JvmField val onToggle: (Any?) -> Any?,
    @JvmField val onPageTask: () -> Any?,
    @JvmField val onFindInPage: () -> Any?,
    @JvmField val onExpandToolbar: () -> Any?,
    @JvmField val onPrint: () -> Any?,
    @JvmField val onPickerUnavailable: () -> Any?,
    @JvmField val onWallpaper: (Any?) -> Any?,
    @JvmField val onToolbarUpdate: () -> Any?,
    @JvmField val snackbarAnchor: () -> View?,
    @JvmField val mode: Int
)

/** The parts BrowserSetup builds for a tab; a part the tree has no implementation of stays null. */
class BrowserComponents(
    @JvmField val previewBinder: WebViewBinder?,
    @JvmField val menuSheet: BrowserMenuSheet?,
    @JvmField val suggestionsController: SuggestionsController?,
    @JvmField val homeAdController: AdPresenter?,
    @JvmField val browserMenu: BrowserMenu?,
    @JvmField val homeSection: HomeSection?,
    @JvmField val overlayPanel: PanelController?,
    @JvmField val fullscreenVideo: Watcher?,
    @JvmField val pageActions: PageActions?,
    @JvmField val toolbarBinder: WebViewBinder?,
    @JvmField val sessionTracker: WebSessionTracker?,
    @JvmField val linkMenu: LinkMenuHandler?
)

/**
 * Builds a browser tab's parts. Of them the tree holds the fullscreen-video controller (Watcher,
 * over the docked toolbar, as WebAppActivity builds it) and the toolbar's scroll link
 * (WebViewBinder: the docked toolbar, with the snackbar area as the anchor that follows it); the
 * menu sheet, browser menu, suggestions, overlay panel, home section, page actions, link menu,
 * preview capture and session tracker are written nowhere, so they stay null (the fragment
 * checks each).
 */
object BrowserSetup {
    fun setup(context: BrowserSetupContext, callbacks: BrowserSetupCallbacks): BrowserComponents {
        val binding = context.binding
        val fullscreen = Watcher(context.activity, context.webView, binding.dockedToolbar, null)
        val toolbarBinder = WebViewBinder(binding.dockedToolbar, binding.snackbarArea, context.webView)
        return BrowserComponents(null, null, null, null, null, null, null, fullscreen, null, toolbarBinder, null, null)
    }
}
