/*
 * Hosts one browser tab of the quick-search screen: onCreateView builds the binding by hand,
 * onViewCreated applies insets and the home toolbar, and setUpWebView and setUpBrowser attach the
 * web clients and keep the components BrowserSetup returns. The binding exists only between
 * onCreateView and onDestroyView, so most methods check it or call requireBinding. onResume and
 * onPause mirror each other around the web view, the home layout listener, state saving and
 * throttled tab previews. handleBackPress and handleKeyEvent prefer exiting fullscreen, closing
 * search or overlays, web history, the menu, then host navigation. Layout choices compare window
 * width in dp against 600, with televisions handled apart.
 */
package unnamed
import com.torlelio.superapp.features.web3.Web3Activity
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.window.layout.WindowMetricsCalculator
import kotlinx.coroutines.Dispatchers

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torlelio.nextui.dialog.AlertDialogBuilder
import com.torlelio.nextui.elements.AppBarLayout
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.CardView
import com.torlelio.nextui.elements.DockedToolbarLayout
import com.torlelio.nextui.elements.LinearProgressIndicator
import com.torlelio.nextui.elements.MaterialDivider
import com.torlelio.nextui.elements.SearchBar
import com.torlelio.nextui.elements.SearchView
import com.torlelio.nextui.elements.ShapeableImageView
import com.torlelio.nextui.elements.Switch
import com.torlelio.nextui.elements.TextInputEditText
import com.torlelio.nextui.elements.TextView
import com.torlelio.nextui.elements.Toolbar
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.base.BaseNavigationActivity
import com.torlelio.superapp.core.ui.cursor.CursorView
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * Most nullable component fields stay null until setUpBrowser or setUpWebView fills them, and many
 * are dropped again in onDestroyView, so code reading them must allow null at any point in the
 * lifecycle.
 */
class BrowserTabFragment : Fragment() {
    /**
     * Set from BrowserSetup's components in setUpBrowser; handleBackPress closes it when it
     * reports open, before trying web history.
     */
    var overlayPanel: PanelController? = null
    /**
     * Set in setUpBrowser; an active fullscreen video wins over every other action in openMenu and
     * handleBackPress, and onPictureInPictureModeChanged exits it when leaving picture-in-picture.
     */
    var fullscreenVideo: Watcher? = null

    /** The page-load progress bar's animator (first) and the last progress shown (second); BrowserTabCallback kind 6. */
    @JvmField
    val progressHolder = DualSlot()
    /**
     * Filled from BrowserSetup's components in setUpBrowser.
     */
    var pageActions: PageActions? = null
    /**
     * Filled by setUpBrowser; setUpWebView links its toolbar to the web view's scrolling on
     * screens under 600 dp smallest width, and skips that link while this is still null.
     */
    var toolbarBinder: WebViewBinder? = null
    /**
     * Filled by setUpBrowser; onDestroyView cancels its job, removes it from
     * SessionRegistry.trackers and zeroes its fields before dropping it.
     */
    var sessionTracker: WebSessionTracker? = null
    /**
     * Filled by setUpBrowser and dropped in onDestroyView.
     */
    var linkMenu: LinkMenuHandler? = null
    /**
     * onDestroyView removes its configuration-change listener from the recorded activity, marks it
     * unregistered and drops the reference.
     */
    var activityListener: ActivityListenerRegistration? = null
    /**
     * Created and bound in onViewCreated; onDestroyView removes its offset listener before
     * dropping it.
     */
    var toolbarController: ToolbarHelper? = null
    var viewRestored = false
    /**
     * Non-null only from onCreateView until onDestroyView; requireBinding throws outside that
     * window, while other methods check for null and do nothing.
     */
    @JvmField var binding: FragmentQuicksearchBrowserBinding? = null
    /**
     * Created on demand in onCreateView or onPause from the application context and kept across
     * view recreation; its saveJob is the one pending state save, replaced by each onPause and
     * cancelled in onDestroyView.
     */
    var webStateHolder: WebViewStateStore? = null
    /**
     * Built in setUpWebView; onDestroyView clears its pending state.
     */
    @JvmField var chromeClient: BrowserChromeClient? = null
    /**
     * Built in setUpWebView; onPause reads its lastPreviewKey and lastPreviewTime to skip a
     * preview the client took for the same key within the last 4 seconds.
     */
    var webViewClient: ViewSnapshotConfig? = null
    /**
     * onDestroyView removes it from the navigation state's callbacks and refreshes the navigation
     * before dropping it.
     */
    var backCallback: TaskDispatcher3? = null
    /** The tab's find-in-page bar (NativeAdManager kind 5, as CustomTabsActivity builds it); set in setUpWebView. */
    @JvmField var nativeAdManager: NativeAdManager? = null
    /** The browser menu's action dispatcher BrowserTabCallback kinds 0/1 hand the toolbar's items to; BrowserSetup builds none (see there). */
    @JvmField var menuController: ToolbarMenuController? = null
    /**
     * True from onResume until onPause, and reset in onDestroyView.
     */
    var attached = false
    /**
     * Set by openMenu just before a menu shows and cleared in onDestroyView; while true,
     * handleKeyEvent consumes every key.
     */
    var menuOpen = false
    /**
     * Holds the back-key press state that handleKeyEvent drives; while null, back and menu keys
     * are not handled there.
     */
    var backKeyHandler: BackKeyHandler? = null
    /**
     * Set by setUpBrowser; onPause and launchPageCapture capture no preview while it is null.
     */
    var previewBinder: WebViewBinder? = null
    /**
     * Set by setUpBrowser; showMenuSheet does nothing until then.
     */
    var menuSheet: BrowserMenuSheet? = null
    /**
     * Set by setUpBrowser and released in onDestroyView.
     */
    var suggestionsController: SuggestionsController? = null
    /**
     * Set by setUpBrowser from BrowserSetup's components; separate from adController, which loads
     * the home layout's ad.
     */
    var homeAdController: AdPresenter? = null
    /**
     * Set by setUpBrowser; openMenu passes the press back to the host activity while this or the
     * web view is missing.
     */
    var browserMenu: BrowserMenu? = null
    /**
     * Set by setUpBrowser from BrowserSetup's components.
     */
    var homeSection: HomeSection? = null
    /**
     * Computed on first read with no locking, so that first read must come on the main thread with
     * a context attached; onViewCreated compares it to hard-coded package names to pick the
     * toolbar's title, font, color and mode.
     */
    val appPackage: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) { FontCompat.packageNameOf(requireContext()) }
    /**
     * Scoped to this fragment by viewModels(), so it survives view recreation; supplies the tab
     * id, incognito flag, tab count and current url read throughout.
     */
    val viewModel: PrivacyViewModel by viewModels()
    /**
     * Shares the last preview key, its capture time and the single running capture job between
     * onPause, launchPageCapture and onDestroyView.
     */
    val previewThrottle = TabPreviewThrottle()
    /**
     * Its first slot keeps the last tab-count label pushed to the search bars, so updateTabCount
     * reapplies only on change; onDestroyView clears all three slots.
     */
    val badgeRefs = ViewRefs()
    /**
     * Reset on resume, on picture-in-picture changes and on view destruction.
     */
    val overlayState = OverlayState()
    /**
     * Loads and destroys the ad in the home layout's adviewLayout; updateHomeAds decides when it
     * loads and setUpBrowser ties it to the view lifecycle.
     */
    val adController = AdPresenter(6)
    /**
     * Replaced in onViewCreated with the spec actually bound to the home toolbar controller.
     */
    var toolbarConfig = ToolbarRenderSpec(null, null, null, null, null, 79)
    val extraStateHolder = StateHolder()
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; the permission map goes to ResultHandler3 kind 0, and the launcher
     * is also handed to the chrome client's permission handler, BrowserSetup and
     * UiHelpers.launchAiMode.
     */
    val aiModeLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ResultHandler3(this, 0) as ActivityResultCallback<Map<String, Boolean>>)
    /**
     * Identity key under which onResume registers with ResultDispatcher and onDestroyView
     * unregisters; only its reference matters.
     */
    val resultToken = Any()
    /**
     * Its own callback ignores the result; onResume binds it to ResultDispatcher under
     * resultToken.
     */
    val routedLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * Launches the system media picker; the picked Uri, or null when nothing is picked, goes to
     * ResultHandler3 kind 1, and BrowserSetup receives this launcher.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ResultHandler3(this, 1) as ActivityResultCallback<Uri?>)
    /**
     * The started activity's result goes to ResultHandler3 kind 2; BrowserSetup receives this
     * launcher.
     */
    val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler3(this, 2) as ActivityResultCallback<ActivityResult>)
    /**
     * Added to the home layout's view tree in onResume and removed in onPause and onDestroyView,
     * so it is attached only while the fragment is resumed.
     */
    val layoutListener = GlobalLayoutListeners(this, 1)

    /**
     * Opens the tab list through the host only when the adaptive flag is on, the host is a
     * QuickSearchActivity and this fragment is added and at least STARTED; in every other case
     * nothing happens. The bundle carries show_tab_list=true and the current tab id, which may be
     * null, to handleResultBundle, and then BrowserTabTask kind 8 runs.
     */
    fun openTabList() {
        if (FeatureFlags.isEnabled(IconPickerFeatureFlags.adaptive)) {
            val hostActivity = getActivity()
            val added = isAdded
            val fragmentLifecycle = lifecycle
            val activeTabId = viewModel.tabId.value
            // STARTED or RESUMED both count.
            val started = added && fragmentLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            var quickSearch: QuickSearchActivity? = hostActivity as? QuickSearchActivity
            if (quickSearch != null) {
                if (!started) {
                    quickSearch = null
                }
                if (quickSearch != null) {
                    val bundle = Bundle()
                    bundle.putBoolean("show_tab_list", true)
                    bundle.putString("active_tab_id", activeTabId)
                    quickSearch.handleResultBundle(bundle)
                    // Launched after the bundle is handed over, in the view's lifecycle scope, so
                    // it is cancelled if the view is destroyed first.
                    viewLifecycleOwner.lifecycle.coroutineScope.launch(block = BrowserTabTask(this, null, 8))
                }
            }
        }
    }

    /**
     * Opens the browser menu with these rules: nothing happens when the fragment is not added or
     * has no activity; an active fullscreen video is exited instead of opening anything; without a
     * web view or browserMenu the press goes to the host's navigation; on the home screen TvMenu
     * opens over the web view, otherwise browserMenu shows. animate is passed to both menus, and
     * WebViewActionRunner kind 9 runs when either closes.
     */
    fun openMenu(animate: Boolean) {
        if (isAdded) {
            val hostActivity = getActivity()
            val fullscreenActive = fullscreenVideo?.isFullscreen == true
            val homeVisible = isHomeVisible()
            // Looked up by the same id that setUpBrowser, setUpWebView and onDestroyView use for
            // the tab's web view.
            val webView = binding?.root?.findViewById<BrowserWebView>(NPFog.d(2092632546))
            val menu = browserMenu
            val onClosed = WebViewActionRunner(this, 9)
            if (hostActivity != null) {
                if (fullscreenActive) {
                    fullscreenVideo?.exitFullscreen()
                } else {
                    if (webView == null || menu == null) {
                        // The cast throws ClassCastException when the host is not a
                        // BaseNavigationActivity.
                        val navigation = (requireActivity() as BaseNavigationActivity).stateHolder
                        navigation.passBack()
                        return
                    }
                    if (homeVisible) {
                        // menuOpen is set and the navigation refreshed before the menu shows, so
                        // handleKeyEvent already swallows keys while it opens.
                        menuOpen = true
                        updateBackHandling()
                        TvMenu.show(hostActivity, webView, animate = animate, onDismiss = onClosed)
                        return
                    }
                    menuOpen = true
                    updateBackHandling()
                    menu.show(animate = animate, onClose = onClosed)
                    // Focus moves to the cursor layout only on this path; the home-screen path has
                    // already returned.
                    binding?.cursorLayout?.requestFocus()
                }
            }
        }
    }

    /**
     * Returns early when detached because requireContext would throw; the positive button and
     * cancelling both go to kind 2 listeners.
     */
    fun showWebViewMissingDialog() {
        if (!isAdded) {
            return
        }
        AlertDialogBuilder(requireContext())
            .setTitle(R.string.webview_not_installed_title)
            .setMessage(R.string.webview_not_installed_message)
            .setPositiveButton(R.string.webview_close_button, DialogClickListeners(this, 2))
            .setOnCancelListener(DialogCancelListeners(this, 2)).show()
    }

    /**
     * Turns typed input into a page load: InputResolver gets the text and the incognito flag, and
     * its url is loaded unless it is null, blank after trimming, or about:blank in any letter
     * case, in which case the home page loads. For example a resolved " About:Blank " trims to
     * "About:Blank", matches ignoring case, and loads HomePage.url instead. A url that passes goes
     * to HomePage.toLoadableUrl untrimmed.
     */
    fun loadInput(input: String) {
        // A null incognito value counts as not incognito.
        val incognito = viewModel.isIncognito.value == true
        val resolved = InputResolver.resolve(input, incognito)
        val url = resolved?.url()
        val trimmed = url?.trim()
        if (url != null && trimmed != null && !trimmed.isBlank() && !trimmed.equals("about:blank", ignoreCase = true)) {
            viewModel.loadUrl(HomePage.toLoadableUrl(requireContext(), url))
        } else {
            viewModel.loadUrl(HomePage.url(requireContext()))
        }
    }

    /**
     * Refreshes the host's navigation state holder so its back handling follows this fragment's
     * state; does nothing before the view exists or when the host is not a BaseNavigationActivity.
     */
    fun updateBackHandling() {
        if (isAdded && getActivity() != null && binding != null) {
            val navigationActivity = getActivity() as? BaseNavigationActivity
            navigationActivity?.stateHolder?.refresh()
        }
    }

    /**
     * Writes the tab count into the tab-list badge and both search bars. Counts up to 99 show as
     * digits, larger counts show "99+", or ";)" in incognito: 7 gives "7", 150 gives "99+", and
     * 150 in incognito gives ";)". A null count shows "0". Does nothing without a binding.
     */
    fun updateTabCount() {
        val binding = binding
        if (binding != null) {
            val count = viewModel.tabCount.value ?: 0
            val incognito = viewModel.isIncognito.value ?: false
            val badge = badgeRefs
            val root = binding.root
            val label = if (count <= 99) {
                count.toString()
            } else if (incognito) {
                ";)"
            } else {
                "99+"
            }
            val hostActivity = root.context as? Activity
            val adaptive = FeatureFlags.isEnabled(IconPickerFeatureFlags.adaptive)
            // The badge shows only with the adaptive flag on and on a television or a window under
            // 600 dp wide; with the flag off it is always hidden. A 411 dp phone shows it, an 800
            // dp tablet hides it.
            val showBadge = if (adaptive) {
                // Width in dp is the current window's pixel width divided by density, truncated:
                // 1080 px at density 2.625 gives 411 dp. Without an Activity context the
                // configuration's screenWidthDp is used instead.
                val widthDp = if (hostActivity != null) {
                    (WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(hostActivity).bounds.width() /
                        hostActivity.resources.displayMetrics.density).toInt()
                } else {
                    root.resources.configuration.screenWidthDp
                }
                val uiModeManager = root.context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                val currentModeType = uiModeManager.currentModeType
                // Inside this branch adaptive is already true, so this reduces to: television, or
                // narrower than 600 dp.
                !(adaptive && currentModeType != Configuration.UI_MODE_TYPE_TELEVISION && widthDp >= 600)
            } else {
                false
            }
            val tabCountBadge = binding.actionTabListBadge
            tabCountBadge?.text = label
            tabCountBadge?.visibility = if (!showBadge) View.GONE else View.VISIBLE
            // first is null after onDestroyView, so the first call on a new view always applies
            // the label to both search bars.
            if (label != badge.first as String?) {
                badge.first = label
                badge.applyBadge(binding.searchBar, label)
                badge.applyBadge(binding.homeLayout.homeSearchBar as SearchBar, label)
            }
        }
    }

    /**
     * Runs ContextTasks kind 5 with the context and url in the view's lifecycle scope, so the work
     * stops if the view is destroyed; skipped when the fragment is not added or has no context.
     */
    fun recoverAfterRendererProcessGone(url: String) {
        if (isAdded) {
            val context = context
            if (context != null) {
                viewLifecycleOwner.lifecycle.coroutineScope.launch(block = ContextTasks(5, null, this, context, url))
            }
        }
    }

    suspend fun isWebViewUnavailable(): Boolean {
        // WebViewCheckTask runs on the IO dispatcher and the caller resumes with its result.
        val result = withContext<ProviderState>(Dispatchers.IO, WebViewCheckTask(2, null, 6))
        // Only ProviderUnavailable counts as missing; any other ProviderState is treated as
        // available.
        return result is ProviderUnavailable
    }

    /**
     * Renders the docked toolbar child as a top bar when the window is at least 600 dp wide and
     * not a television, else as a bottom bar: an 800 dp tablet gets the top bar with
     * BrowserTabCallback kind 0, while a 411 dp phone or any television gets the bottom bar with
     * kind 1. Nothing happens without an activity or the docked child.
     */
    fun updateToolbarLayout() {
        val hostActivity = getActivity()
        if (hostActivity != null) {
            val widthDp = (WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(hostActivity).bounds.width() /
                hostActivity.resources.displayMetrics.density).toInt()
            val uiModeManager = hostActivity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            val wide = !(uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION || widthDp < 600)
            val dockedChild = binding?.dockedToolbarChild
            if (dockedChild != null) {
                if (wide) {
                    QuickSearchBars.renderTopBar(dockedChild, BrowserTabCallback(this, 0))
                    return
                }
                QuickSearchBars.renderBottomBar(dockedChild, BrowserTabCallback(this, 1))
            }
        }
    }

    /**
     * No-op until setUpBrowser sets menuSheet; the sheet's actions go to WebViewActionRunner kind
     * 0.
     */
    fun showMenuSheet() {
        val sheet = menuSheet
        if (sheet != null) {
            sheet.show(requireContext(), WebViewActionRunner(this, 0))
        }
    }

    /**
     * Throws before onCreateView assigns binding or after onDestroyView clears it; onViewCreated,
     * setUpBrowser and setUpWebView depend on it.
     */
    fun requireBinding(): FragmentQuicksearchBrowserBinding =
        binding ?: throw IllegalStateException("BrowserTabFragment binding accessed outside view lifecycle.")

    /**
     * Builds the view binding by hand. Views cast to a nullable type stay null when the inflated
     * layout lacks them, while required views throw NullPointerException naming the missing
     * resource, so removing one from the layout fails here at inflation. Views inside home_layout
     * and suggestions_container are searched under those subtrees only, which keeps an id used in
     * more than one place, such as microphone_btn, apart. After binding, the state store is
     * created if needed and a cache task starts on the IO dispatcher.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false; the fragment manager adds the returned root to container.
        val view = inflater.inflate(R.layout.fragment_quicksearch_browser, container, false)
        val actionAiMode = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.action_ai_mode) as Button?
        val actionBack = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.action_back) as Button?
        val actionForward = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.action_forward) as Button?
        val actionHome = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.action_home) as Button?
        val actionMainHub = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.action_main_hub) as Button?
        val actionMenu = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.action_menu) as Button?
        val actionMicrophone = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.action_microphone) as Button?
        val actionQrCamera = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.action_qr_camera) as Button?
        val actionRefresh = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.action_refresh) as Button?
        val actionTabList = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.action_tab_list) as Button?
        val actionTabListBadge = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.action_tab_list_badge) as TextView?
        val aiModeBtn = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.ai_mode_btn) as FrameLayout?
        val backBtn = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.back_btn) as FrameLayout?
        val cursorLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.cursor_layout) as CursorView?
        val dockedToolbar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.docked_toolbar) as DockedToolbarLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.docked_toolbar))
        val dockedToolbarChild = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.docked_toolbar_child) as LinearLayout?
        val findPageClose = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.find_page_close) as Button?
        val findPageDown = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.find_page_down) as Button?
        val findPageUp = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.find_page_up) as Button?
        val findPageView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.find_page_view) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.find_page_view))
        val findTextEditText = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.find_text_edit_text) as TextInputEditText?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.find_text_edit_text))
        val forwardBtn = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.forward_btn) as FrameLayout?
        val homeBtn = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.home_btn) as FrameLayout?
        val homeContainer = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.home_container) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.home_container))
        // Required, and also the root that every home lookup below searches.
        val homeLayoutView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.home_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.home_layout))
        val actionAiChat = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.action_ai_chat) as Button?
        val actionAllBookmarks = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.action_all_bookmarks) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + homeLayoutView.resources.getResourceName(R.id.action_all_bookmarks))
        val actionBlockThirdpartyCookies =
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.action_block_thirdparty_cookies) as Switch?
                ?: throw NullPointerException("Missing required view with ID: " +
                    homeLayoutView.resources.getResourceName(R.id.action_block_thirdparty_cookies))
        val actionClosePromo = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.action_close_promo) as ShapeableImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + homeLayoutView.resources.getResourceName(R.id.action_close_promo))
        val actionSuperappPromoBtn =
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.action_superapp_promo_btn) as CardView?
                ?: throw NullPointerException("Missing required view with ID: " +
                    homeLayoutView.resources.getResourceName(R.id.action_superapp_promo_btn))
        val actionSuperappPromoCard =
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.action_superapp_promo_card) as LinearLayout?
        val actionViewAllHistory = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.action_view_all_history) as Button?
            ?: throw NullPointerException("Missing required view with ID: " +
                homeLayoutView.resources.getResourceName(R.id.action_view_all_history))
        val adviewLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.adviewLayout) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + homeLayoutView.resources.getResourceName(R.id.adviewLayout))
        val bookmarksCardContainer =
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.bookmarks_card_container) as CardView?
                ?: throw NullPointerException("Missing required view with ID: " +
                    homeLayoutView.resources.getResourceName(R.id.bookmarks_card_container))
        val bottomBar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.bottom_bar) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + homeLayoutView.resources.getResourceName(R.id.bottom_bar))
        val chipCustomize = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.chip_customize) as Button?
        val chipCustomizeIcon = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.chip_customize_icon) as FrameLayout?
        val chipPlusLogo = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.chip_plus_logo) as Button?
        val chipPlusLogoIcon = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.chip_plus_logo_icon) as FrameLayout?
        val homeLayoutRoot = homeLayoutView as CoordinatorLayout
        // Only checked for presence; the docked search bar is kept in neither binding.
        if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.docked_searchbar) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + homeLayoutView.resources.getResourceName(R.id.docked_searchbar))
        }
        val homeActionQrCamera = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.home_action_qr_camera) as Button?
        val homeBookmarksList = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.home_bookmarks_list) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + homeLayoutView.resources.getResourceName(R.id.home_bookmarks_list))
        val homeHistoryCardContainer =
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.home_history_card_container) as CardView?
                ?: throw NullPointerException("Missing required view with ID: " +
                    homeLayoutView.resources.getResourceName(R.id.home_history_card_container))
        val homeHistoryEmpty = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.home_history_empty) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + homeLayoutView.resources.getResourceName(R.id.home_history_empty))
        val homeHistoryList = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.home_history_list) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + homeLayoutView.resources.getResourceName(R.id.home_history_list))
        val homeMain = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.home_main) as CoordinatorLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + homeLayoutView.resources.getResourceName(R.id.home_main))
        val homeSearchBar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.home_search_bar) as SearchBar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + homeLayoutView.resources.getResourceName(R.id.home_search_bar))
        val homeMicrophoneBtn = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.microphone_btn) as FrameLayout?
        val searchBarMicrophone = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.search_bar_microphone) as Button?
        val thirdpartyCookiesCard = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(homeLayoutView, R.id.thirdparty_cookies_card) as CardView?
            ?: throw NullPointerException("Missing required view with ID: " +
                homeLayoutView.resources.getResourceName(R.id.thirdparty_cookies_card))
        // Positional arguments; their order must match HomeLayoutBinding's constructor.
        val homeLayout = HomeLayoutBinding(homeLayoutRoot, actionAiChat, actionAllBookmarks,
            actionBlockThirdpartyCookies, actionClosePromo, actionSuperappPromoBtn, actionSuperappPromoCard,
            actionViewAllHistory, adviewLayout, bookmarksCardContainer, bottomBar, chipCustomize,
            homeActionQrCamera, homeBookmarksList, homeHistoryCardContainer, homeHistoryEmpty, homeHistoryList,
            homeMain, homeSearchBar, searchBarMicrophone, thirdpartyCookiesCard)
        val rootLayout = view as CoordinatorLayout
        val mainHubBtn = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.main_hub_btn) as FrameLayout?
        val menuBtn = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.menu_btn) as FrameLayout?
        val microphoneBtn = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.microphone_btn) as FrameLayout?
        val progressHorizontal = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.progress_horizontal) as LinearProgressIndicator?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.progress_horizontal))
        val qrCameraBtn = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.qr_camera_btn) as FrameLayout?
        val refreshBtn = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.refresh_btn) as FrameLayout?
        val searchAppbar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.search_appbar) as AppBarLayout?
        val searchBar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.search_bar) as SearchBar?
        val searchContainer = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.search_container) as FrameLayout?
        val searchView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.search_view) as SearchView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.search_view))
        val snackbarArea = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.snackbar_area) as MaterialDivider?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.snackbar_area))
        // Required; its two children below are searched inside it, and it must be a LinearLayout
        // for the cast further down.
        val suggestionsView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.suggestions_container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.suggestions_container))
        val clearSearchHistoryBtn =
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(suggestionsView, R.id.clear_search_history_btn) as Button?
                ?: throw NullPointerException("Missing required view with ID: " +
                    suggestionsView.resources.getResourceName(R.id.clear_search_history_btn))
        val searchSuggestions = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(suggestionsView, R.id.search_suggestions) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + suggestionsView.resources.getResourceName(R.id.search_suggestions))
        val suggestionsContainer =
            SuggestionsContainerBinding(suggestionsView as LinearLayout, clearSearchHistoryBtn, searchSuggestions)
        val swipeRefreshLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.swipe_refresh_layout) as SwipeRefreshLayout?
        val tabListBtn = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tab_list_btn) as RelativeLayout?
        val webContainer = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.web_container) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.web_container))
        val webViewContainer = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.web_view_container) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.web_view_container))
        // Positional arguments whose order must match the binding's constructor; requireBinding
        // works from here on.
        binding = FragmentQuicksearchBrowserBinding(rootLayout, actionAiMode, actionBack, actionForward,
            actionHome, actionMainHub, actionMenu, actionMicrophone, actionQrCamera, actionRefresh, actionTabList,
            actionTabListBadge, aiModeBtn, cursorLayout, dockedToolbar, dockedToolbarChild, findPageClose,
            findPageDown, findPageUp, findPageView, findTextEditText, homeContainer, homeLayout, mainHubBtn,
            progressHorizontal, qrCameraBtn, searchBar, searchView, snackbarArea, suggestionsContainer,
            swipeRefreshLayout, tabListBtn, webContainer, webViewContainer)
        // Kept when already set, so a recreated view reuses the store made for an earlier one.
        if (webStateHolder == null) {
            webStateHolder = WebViewStateStore(requireContext().applicationContext)
        }
        val cacheDir = requireContext().cacheDir
        // onCreateView throws IllegalStateException if the application's main scope has not been
        // set up.
        val appScope = FontCompat.mainScope
            ?: throw IllegalStateException("Application runtime is not initialized yet.")
        // Runs in the application scope, not this fragment's, so leaving the fragment does not
        // cancel it.
        appScope.launch(Dispatchers.IO, block = CacheTasks(cacheDir, null, 14))
        return requireBinding().root
    }

    /**
     * Undoes the view-scoped setup in this order: pending jobs, badge and overlay state, toolbar
     * controller, configuration listener, layout listener, ad view, result handler, search view,
     * suggestions, session tracker, chrome client state and the web view. Only then is binding
     * cleared and the back callback removed, before super.onDestroyView.
     */
    override fun onDestroyView() {
        // Kept in a local because this.binding is nulled part way through while later steps still
        // need the views.
        val binding = this.binding
        val stateHolder = webStateHolder
        if (stateHolder != null) {
            // A save from onPause runs in the fragment's scope, which outlives the view, so this
            // cancel is what stops it.
            stateHolder.saveJob?.cancel(null)
            stateHolder.saveJob = null
        }
        val throttle = previewThrottle
        if (throttle.job != null && DebugLog.isEnabled()) {
            DebugLog.isEnabled()
        }
        // Stops any preview capture still running.
        throttle.job?.cancel(null)
        throttle.job = null
        val badge = badgeRefs
        // Clearing makes the next updateTabCount reapply the label on a new view.
        badge.first = null
        badge.second = null
        badge.third = null
        overlayState.reset()
        // Runs while binding is still set, since updateToolbarLayout reads the docked toolbar
        // child from it.
        updateToolbarLayout()
        toolbarController?.removeOffsetListener()
        toolbarController = null
        val registration = activityListener
        if (registration != null) {
            val registeredActivity = registration.activity
            // Only a registration with a recorded activity is unregistered; otherwise it is
            // dropped as it is.
            if (registeredActivity != null) {
                registeredActivity.removeOnConfigurationChangedListener(registration.listener)
                registration.activity = null
                registration.registered = false
            }
        }
        activityListener = null
        if (binding != null) {
            // Removes the listener that onResume added to the home layout.
            val viewTreeObserver = (binding.homeLayout.root as CoordinatorLayout).viewTreeObserver
            viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }
        if (binding != null) {
            // Destroys the ad inside adviewLayout before the binding holding it is cleared.
            adController.destroyAdView(binding.homeLayout.adviewLayout as FrameLayout)
        }
        ResultDispatcher.unregister(resultToken)
        if (binding != null) {
            var openSearchView: SearchView? = binding.searchView
            // Only a search view that is currently showing gets hidden.
            if (openSearchView != null && !openSearchView.isShowing()) {
                openSearchView = null
            }
            openSearchView?.hide()
        }
        suggestionsController?.release()
        val tracker = sessionTracker
        if (tracker != null) {
            // Marked released and its job cancelled before removal from SessionRegistry, then
            // every field is reset.
            tracker.released = true
            tracker.job?.cancel(null)
            tracker.job = null
            SessionRegistry.trackers.remove(tracker)
            tracker.target = null
            tracker.active = false
            tracker.callback = null
            tracker.count = 0
            tracker.offset = 0
        }
        sessionTracker = null
        chromeClient?.clearPendingState()
        if (binding != null) {
            // Tears down the tab's web view and removes the "MAIN_BROWSER" entry that setUpWebView
            // registered.
            binding.root.findViewById<BrowserWebView>(NPFog.d(2092632546))?.tearDown()
            WebViewRegistry.unregister("MAIN_BROWSER")
        }
        linkMenu = null
        // From here requireBinding throws, and the null checks elsewhere turn calls into no-ops.
        this.binding = null
        attached = false
        menuOpen = false
        val handler = backCallback
        if (handler != null) {
            val navigationActivity = getActivity() as? BaseNavigationActivity
            val navigation = navigationActivity?.stateHolder
            if (navigation != null) {
                // Removing the callback and refreshing stops the navigation from routing back
                // presses here.
                navigation.callbacks.remove(handler)
                navigation.refresh()
            }
        }
        backCallback = null
        // super runs last, after every view reference is released.
        super.onDestroyView()
    }

    /**
     * Pauses the web view, saves its state, removes the layout listener, may capture a tab
     * preview, and refreshes the navigation and tab badge.
     */
    override fun onPause() {
        super.onPause()
        val quickSearch = getActivity() as? QuickSearchActivity
        // The web view is left running while the host QuickSearchActivity reports either
        // picture-in-picture flag; any exception from pausing is swallowed.
        if (quickSearch == null || !(quickSearch.isInPictureInPictureMode || quickSearch.isInPipMode)) {
            try {
                binding?.root?.findViewById<WebView>(R.id.webView)?.onPause()
            } catch (e: Throwable) {
            }
        }
        val context = context
        if (context != null) {
            val appContext = context.applicationContext
            if (appContext != null) {
                // The store is created from the application context when missing and written back
                // into webStateHolder at the end.
                var stateHolder = webStateHolder
                val scope = lifecycle.coroutineScope
                val webView = binding?.root?.findViewById<BrowserWebView>(R.id.webView)
                var tabId = viewModel.tabId.value
                if (webView != null) {
                    if (stateHolder == null) {
                        stateHolder = WebViewStateStore(appContext)
                    }
                    // Nothing is saved when captureState returns null.
                    val state = WebViewStates.captureState(webView)
                    if (state != null) {
                        if (tabId == null) {
                            // A missing tab id saves under "unknown".
                            tabId = "unknown"
                        }
                        // The previous save is cancelled so only the newest state is written; the
                        // new one runs in the fragment's lifecycle scope, which outlives the view.
                        stateHolder.saveJob?.cancel(null)
                        stateHolder.saveJob = scope.launch { stateHolder.save(tabId, state) }
                    }
                }
                webStateHolder = stateHolder
            }
        }
        val currentBinding = binding
        if (currentBinding != null) {
            val viewTreeObserver = (currentBinding.homeLayout.root as CoordinatorLayout).viewTreeObserver
            viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }
        val viewScope = viewLifecycleOwner.lifecycle.coroutineScope
        val tabId = viewModel.tabId.value
        // A parse failure or missing url leaves host null.
        val host = runCatching {
            val url = binding?.root?.findViewById<BrowserWebView>(R.id.webView)?.url
            if (url != null) Uri.parse(url).host else null
        }.getOrNull()
        val previewSource = previewBinder
        val settingsContext = getContext()
        // Previews count as off while no context is attached.
        val previewsEnabled = if (settingsContext != null) BrowserSettings.of(settingsContext).tabPreviewsEnabled else false
        val throttle = previewThrottle
        val clientKey = (tabId ?: "") + "|" + (host ?: "")
        val client = webViewClient
        // The web client records the last captured preview; skip when it just did the same tab and host.
        val capturedByClient = if (client != null) {
            val now = SystemClock.elapsedRealtime()
            clientKey == client.lastPreviewKey && now - client.lastPreviewTime < 4000L
        } else {
            false
        }
        // A preview is taken only when the web client did not just take one, previews are on and
        // previewBinder is set.
        if (!capturedByClient) {
            val previewKey = (tabId ?: "") + "|" + (host ?: "")
            if (!previewsEnabled) {
                if (DebugLog.isEnabled()) {
                    DebugLog.isEnabled()
                }
            } else if (previewSource != null) {
                val now = SystemClock.elapsedRealtime()
                // The same key within 4000 ms of the last capture is skipped: a capture at 7,500
                // ms and a pause at 10,000 ms give 2,500, skipped; a pause at 12,000 ms gives
                // 4,500, captured.
                if (previewKey == throttle.lastKey && now - throttle.lastCaptureTime < 4000L) {
                    if (DebugLog.isEnabled()) {
                        "tabPreview skipped (dedupe) key=" + previewKey
                        DebugLog.isEnabled()
                    }
                } else {
                    if (DebugLog.isEnabled()) {
                        DebugLog.isEnabled()
                    }
                    // Only one capture job runs at a time; the new one lives in the view's
                    // lifecycle scope.
                    throttle.job?.cancel(null)
                    throttle.job = viewScope.launch(block = PreviewCaptureTask(throttle, previewKey, previewSource, null, 0))
                }
            }
        }
        // Once the preview work is queued, the fragment is marked not attached and the navigation
        // and tab badge are refreshed.
        attached = false
        val navigationActivity = getActivity() as? BaseNavigationActivity
        navigationActivity?.stateHolder?.refresh()
        updateTabCount()
        // On a television, descendants cannot take focus while paused.
        if (isTelevision()) {
            val group = view as? ViewGroup
            group?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
    }

    /**
     * Resets the overlay, re-renders the toolbar and records the mode in Crashlytics under
     * "quicksearch_pip_mode" as "true" or "false". Leaving picture-in-picture exits any fullscreen
     * video, shows the web view and the docked toolbar, which stays hidden on televisions, and
     * runs FragmentTaskLambda kind 7. Entering it hides the web view, docked toolbar, home and web
     * containers, but only while a fullscreen video is active.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        overlayState.reset()
        updateToolbarLayout()
        val value = isInPictureInPictureMode.toString()
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("quicksearch_pip_mode", value)
        // Everything after the Crashlytics key needs the view and the activity and is skipped
        // without them.
        val binding = binding ?: return
        val dockedToolbar = binding.dockedToolbar
        val root = binding.root
        val hostActivity = getActivity() ?: return
        val fullscreen = fullscreenVideo
        val inFullscreen = fullscreen != null && fullscreen.isFullscreen
        if (!isInPictureInPictureMode) {
            if (inFullscreen && fullscreen != null) {
                fullscreen.exitFullscreen()
            }
            root.findViewById<BrowserWebView>(R.id.webView)?.visibility = View.VISIBLE
            val uiModeManager = hostActivity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            dockedToolbar.visibility =
                if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) View.GONE else View.VISIBLE
            // Runs in the view's lifecycle scope.
            CoroutineLauncher.launch(viewLifecycleOwner.lifecycle.coroutineScope, null, null, FragmentTaskLambda(this, null, 7), 3)
            return
        }
        val webView = root.findViewById<BrowserWebView>(R.id.webView)
        // Entering picture-in-picture without a fullscreen video leaves the views as they are.
        if (inFullscreen) {
            webView?.visibility = View.GONE
            dockedToolbar.visibility = View.GONE
            binding.homeContainer.visibility = View.GONE
            binding.webContainer.visibility = View.GONE
        }
    }

    /**
     * Mirrors onPause: marks the fragment attached, resumes the web view, binds routedLauncher and
     * FragmentActionHandler kind 0 under resultToken, starts BrowserTabTask kind 5, re-adds the
     * layout listener, refreshes the view model, posts television focus, then runs any action the
     * host left pending. Exceptions from resuming the web view are swallowed.
     */
    override fun onResume() {
        super.onResume()
        attached = true
        val navigationActivity = getActivity() as? BaseNavigationActivity
        navigationActivity?.stateHolder?.refresh()
        try {
            binding?.root?.findViewById<WebView>(NPFog.d(2092632546))?.onResume()
        } catch (e: Throwable) {
        }
        overlayState.reset()
        updateToolbarLayout()
        ResultDispatcher.bind(resultToken, routedLauncher)
        ResultDispatcher.register(resultToken, FragmentActionHandler(this, 0))
        viewLifecycleOwner.lifecycle.coroutineScope.launch(block = BrowserTabTask(this, null, 5))
        updateBackHandling()
        val currentBinding = binding
        if (currentBinding != null) {
            val viewTreeObserver = (currentBinding.homeLayout.root as CoordinatorLayout).viewTreeObserver
            viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }
        viewModel.refresh()
        postTelevisionFocus()
        val quickSearch = getActivity() as? QuickSearchActivity
        if (quickSearch != null) {
            // The pending action is read and cleared before it runs, so it runs at most once even
            // if the fragment resumes again.
            val pending = quickSearch.pendingAction
            quickSearch.pendingAction = null
            if (pending != null) {
                // Only these two strings act; any other pending value is dropped.
                if (pending == "TRIGGER_MICROPHONE") {
                    viewLifecycleOwner.lifecycle.coroutineScope.launch(block = BrowserTabTask(this, null, 6))
                } else if (pending == "TRIGGER_AI_MODE") {
                    val hostActivity = getActivity()
                    if (hostActivity != null) {
                        UiHelpers.launchAiMode(hostActivity, aiModeLauncher)
                    }
                }
            }
        }
    }

    /**
     * Starts the view model on the "tab_identifier" argument, null without arguments, applies
     * window insets, hooks both search bars, binds the home toolbar and starts the toolbar and
     * context tasks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initTab(arguments?.getString("tab_identifier"))
        val binding = requireBinding()
        val hostActivity = requireActivity()
        val dockedToolbar = binding.dockedToolbar
        val findPageView = binding.findPageView
        val webContainer = binding.webContainer
        val suggestions = binding.suggestionsContainer.root
        val home = binding.homeLayout
        val homeMain = home.homeMain as CoordinatorLayout
        val uiModeManager = hostActivity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // On a television no insets are applied at all.
        if (uiModeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            val widthDp = (WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(hostActivity).bounds.width() /
                hostActivity.resources.displayMetrics.density).toInt()
            // wide needs both the adaptive flag and a window of at least 600 dp.
            val wide = FeatureFlags.isEnabled(IconPickerFeatureFlags.adaptive) && widthDp >= 600
            val full = WindowInsetSide.FULL
            // Below API 30 the whole root gets full insets instead of the per-view choices below.
            if (Build.VERSION.SDK_INT >= 30) {
                val tabletBottom = WindowInsetSide.TABLET_BOTTOM_ONLY
                // Wide windows pad the home, toolbar and find bar not at all and use tablet-bottom
                // for suggestions and web content; without the flag, a smallest width of 600 dp or
                // more uses tablet top and bottom; phones pad the top of the home, bottom bar,
                // progress bar and find bar, the bottom of suggestions, and the web container
                // fully. An 840 dp tablet with the flag off takes the second case.
                if (wide) {
                    val none = WindowInsetSide.NO_PADDING
                    WindowInsetsHelper.applyInsets(
                        homeMain to none,
                        dockedToolbar to none,
                        suggestions to tabletBottom,
                        webContainer to tabletBottom,
                        findPageView to none
                    )
                } else if (hostActivity.resources.configuration.smallestScreenWidthDp >= 600) {
                    val tabletTop = WindowInsetSide.TABLET_TOP_ONLY
                    WindowInsetsHelper.applyInsets(
                        homeMain to tabletTop,
                        dockedToolbar to tabletTop,
                        suggestions to tabletBottom,
                        webContainer to tabletBottom,
                        findPageView to tabletTop
                    )
                } else {
                    val top = WindowInsetSide.TOP_ONLY
                    val bottomBar = home.bottomBar as FrameLayout
                    val bottom = WindowInsetSide.BOTTOM_ONLY
                    val progress = binding.progressHorizontal
                    WindowInsetsHelper.applyInsets(
                        homeMain to top,
                        bottomBar to top,
                        suggestions to bottom,
                        webContainer to full,
                        progress to top,
                        findPageView to top
                    )
                }
            } else {
                WindowInsetsHelper.applyInsets(binding.root to full)
            }
        }
        val searchBar = requireBinding().searchBar
        // Both the browsing and the home search bar get click listeners, kinds 1 and 2.
        searchBar?.setOnClickListener(BrowserTabClickListener(this, 1))
        (requireBinding().homeLayout.homeSearchBar as SearchBar).setOnClickListener(BrowserTabClickListener(this, 2))
        val context = requireActivity()
        val homeRoot = requireBinding().homeLayout.root as CoordinatorLayout
        val packageName = appPackage.value
        val themedContext = homeRoot.context
        // context is the activity cast to BaseActivity, throwing ClassCastException for any other
        // host.
        val controller = UiHelpers.createToolbarController(context as BaseActivity, R.id.appbar, R.id.toolbar, homeRoot)
        // For the first hard-coded package the title is app_name; every other package uses another
        // string resource, falling back to app_name when that is blank.
        val label = themedContext.getString(
            if (packageName == "com.aospstudio.downloader") R.string.app_name else NPFog.d(2091190358))
        val title = label.takeIf { !it.isBlank() } ?: themedContext.getString(R.string.app_name)
        // That package gets no custom font and the theme's appColorTitle, 0 when unset; every
        // other package gets fredoka_medium and the default of quicksearch_accent_color, where !!
        // throws if the color list is missing.
        val font: Int? = if (packageName == "com.aospstudio.downloader") null else R.font.fredoka_medium
        val color: Int? = if (packageName == "com.aospstudio.downloader") {
            com.google.android.material.color.MaterialColors.getColor(themedContext, R.attr.appColorTitle, 0)
        } else {
            androidx.core.content.ContextCompat.getColorStateList(themedContext, R.color.quicksearch_accent_color)!!.defaultColor
        }
        // DefaultToolbarConfig only for the second hard-coded package on a non-television device;
        // everything else gets DarkToolbarConfig.
        val behavior: ToolbarNavigationMode = if (packageName == "com.torlelio.superapp") {
            val modeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            if (modeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
                DefaultToolbarConfig
            } else {
                DarkToolbarConfig
            }
        } else {
            DarkToolbarConfig
        }
        val config = ToolbarRenderSpec(title, font, color, behavior, false, homeRoot)
        controller.bind(config)
        // Kept so onDestroyView can remove its offset listener.
        toolbarController = controller
        toolbarConfig = config
        val toolbar = (requireBinding().homeLayout.root as CoordinatorLayout).findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            // Runs only when the home layout contains the toolbar.
            CoroutineLauncher.launch(viewLifecycleOwner.lifecycle.coroutineScope, null, null, LoadCategoriesTask(this, toolbar, null, 11), 3)
        }
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // ContextCheckCoroutine kind 1 runs inside the view's lifecycle scope.
            ContextCheckCoroutine(this@BrowserTabFragment, null, 1).run()
        }
    }

    /**
     * Returns true when the event is consumed. While a menu is open every key is consumed; without
     * backKeyHandler none is. With a handler, back and menu keys are always consumed and other
     * keys return false. Back runs a small state machine: a hold of 2000 ms opens the menu through
     * onMenu(true), a shorter uncanceled press calls onBack, and either release blocks input for
     * 500 ms through ignoreUntil. A 150 ms tap calls onBack and sets ignoreUntil to its up time
     * plus 500.
     */
    fun handleKeyEvent(event: KeyEvent): Boolean {
        if (!menuOpen) {
            val handler = backKeyHandler
            if (handler != null) {
                val onMenu = handler.onMenu
                val keyCode = event.keyCode
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    val action = event.action
                    val menuOpened = BackKeyState.MENU_OPENED
                    val pressing = BackKeyState.PRESSING
                    if (action != KeyEvent.ACTION_DOWN) {
                        // Only down and up change state; other actions on the back key are
                        // swallowed.
                        if (action != KeyEvent.ACTION_UP) {
                            return true
                        }
                        val previous = handler.state
                        // Every release returns the handler to idle.
                        handler.state = BackKeyState.IDLE
                        handler.consumed = false
                        // If the hold already opened the menu, the release does nothing more.
                        if (previous != menuOpened) {
                            // A long press that did not reach the menu still closes it; a short one goes back.
                            if (previous == pressing && event.eventTime - event.downTime >= 2000L) {
                                handler.ignoreUntil = event.eventTime + 500L
                                onMenu(false)
                                return true
                            }
                            // A canceled press neither goes back nor opens the menu.
                            if (!event.isCanceled) {
                                handler.ignoreUntil = event.eventTime + 500L
                                handler.onBack()
                                return true
                            }
                        }
                        return true
                    }
                    // The first down, with no repeats yet, starts a press.
                    if (event.repeatCount == 0) {
                        handler.state = pressing
                        handler.consumed = false
                    }
                    if (handler.state == pressing) {
                        // Repeats arrive while the key is held; the first one at 2000 ms or more
                        // switches the state, so onMenu(true) fires once. Held 2.5 s, a repeat at
                        // 2,050 ms opens the menu and later repeats just return.
                        if (event.eventTime - event.downTime >= 2000L) {
                            handler.state = menuOpened
                            onMenu(true)
                        }
                        return true
                    }
                    return true
                }
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    // The menu key opens nothing on down; an uncanceled release calls
                    // onMenu(false).
                    if (event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                        onMenu(false)
                        return true
                    }
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Decides the home ad, only while the current url, or the home url when none is set,
     * normalizes to the home page. In incognito the ad layout is hidden and emptied; otherwise
     * adController loads with WebViewActionRunner kinds 23 and 24. Other pages change nothing, and
     * it is skipped without a context or view.
     */
    fun updateHomeAds() {
        val context = context
        if (context != null && binding != null) {
            val url = viewModel.currentUrl.value
            if (HomePage.isHomePage(context, HomePage.toLoadableUrl(context, url ?: HomePage.url(context)))) {
                if (viewModel.isIncognito.value == true) {
                    (requireBinding().homeLayout.adviewLayout as FrameLayout).visibility = View.GONE
                    (requireBinding().homeLayout.adviewLayout as FrameLayout).removeAllViews()
                    return
                }
                adController.load(WebViewActionRunner(this, 23), WebViewActionRunner(this, 24))
            }
        }
    }

    /**
     * Builds the browser components: BrowserSetup.setup gets the activity, binding, web view, view
     * model, the fragment's lifecycle scope and the three launchers, plus callbacks into this
     * fragment, and every component it returns is stored in a field. Returns at once when the web
     * view is absent; requireBinding throws if the view is gone when this runs.
     */
    suspend fun setUpBrowser() {
        val webView = requireBinding().root.findViewById<BrowserWebView>(NPFog.d(2092632546)) ?: return
        val setup = BrowserSetup
        val hostActivity = requireActivity()
        val currentBinding = requireBinding()
        val model = viewModel
        // The fragment's own lifecycle scope, not the view's, so work started with it can outlast
        // a view.
        val scope = lifecycle.coroutineScope
        val setupContext = BrowserSetupContext(hostActivity, currentBinding, webView, model, scope,
            aiModeLauncher, permissionLauncher, fileChooserLauncher)
        // Positional arguments; their order must match BrowserSetupCallbacks' constructor.
        val callbacks = BrowserSetupCallbacks(
            BrowserTabCallback(this, 2),
            WebViewActionRunner(this, 2),
            WebViewActionRunner(this, 3),
            BrowserTabCallback(this, 3),
            WebViewActionRunner(this, 4),
            WebViewActionRunner(this, 5),
            WebViewActionRunner(this, 6),
            WebViewActionRunner(this, 7),
            WebViewActionRunner(this, 8),
            BrowserTabCallback(this, 4),
            WebViewActionRunner(this, 1),
            this::resolveSnackbarAnchor,
            3
        )
        val components = setup.setup(setupContext, callbacks)
        previewBinder = components.previewBinder
        menuSheet = components.menuSheet
        suggestionsController = components.suggestionsController
        homeAdController = components.homeAdController
        browserMenu = components.browserMenu
        homeSection = components.homeSection
        overlayPanel = components.overlayPanel
        fullscreenVideo = components.fullscreenVideo
        pageActions = components.pageActions
        toolbarBinder = components.toolbarBinder
        sessionTracker = components.sessionTracker
        linkMenu = components.linkMenu
        // Runs after all fields are set, in the view's lifecycle scope.
        viewLifecycleOwner.lifecycle.coroutineScope.launch(block = ComponentTasks(components, null, 5))
        // Ties the ad to the view's lifecycle with the quick-search home placement.
        adController.attach(viewLifecycleOwner, AdPlacement.QUICK_SEARCH_HOME)
    }

    /**
     * Registers the tab's web view as "MAIN_BROWSER", sets standard content blocking, builds and
     * attaches the chrome and web clients, refreshes, adds download and long-click handling and
     * the find-in-page bar, and on screens under 600 dp smallest width links the toolbar to
     * scrolling. That last step needs toolbarBinder from setUpBrowser and is skipped while it is
     * null. Without a web view nothing happens.
     */
    fun setUpWebView() {
        val webView = requireBinding().root.findViewById<BrowserWebView>(NPFog.d(2092632546))
        if (webView != null) {
            WebViewRegistry.register("MAIN_BROWSER", webView)
            webView.setContentBlockingPolicy(ContentBlockingPolicy.STANDARD)
            // Permission requests go through PermissionDelegate and PermissionHandler, progress
            // goes to the view model, and web3 urls go to openWeb3Consent.
            chromeClient = BrowserChromeClient(
                AppIdConfig(
                    PermissionDelegate(requireActivity(), requireContext(), requireBinding().root),
                    PermissionHandler(viewModel, lifecycle.coroutineScope, aiModeLauncher)
                ),
                ChromeCallbacks(
                    FragmentActionHandler(this, 1),
                    BrowserTabCallback(this, 11),
                    viewModel::updateProgress,
                    this::resolveSnackbarAnchor,
                    this::openWeb3Consent
                )
            )
            // A lost renderer is routed to recoverAfterRendererProcessGone and web3 urls to
            // openWeb3Consent.
            webViewClient = ViewSnapshotConfig(
                requireContext(),
                Dependencies(viewModel, lifecycle.coroutineScope, this),
                WebClientCallbacks(
                    BrowserTabCallback(this, 12),
                    SwitchingCallback(this, webView, 4),
                    this::openWeb3Consent,
                    this::recoverAfterRendererProcessGone,
                    BrowserTabCallback(this, 13)
                )
            )
            webView.webChromeClient = chromeClient
            val client = webViewClient
            if (client != null) {
                webView.webViewClient = client
                // Refresh runs only after both clients are attached.
                webView.refresh()
                // Download messages use snackbars anchored by resolveSnackbarAnchor.
                webView.setDownloadListener(
                    DownloadStarter(
                        requireContext(),
                        requireBinding().root,
                        requireBinding().snackbarArea,
                        this::resolveSnackbarAnchor,
                        SwitchableSupplier(webView, 0)
                    )
                )
                webView.setOnLongClickListener(WebViewLongClickListener(webView, this, 0))
                val findBinding = requireBinding()
                val findBar = NativeAdManager(findBinding.findPageView, findBinding.findTextEditText, findBinding.findPageUp,
                    findBinding.findPageDown, findBinding.findPageClose, webView, viewLifecycleOwner.lifecycle.coroutineScope, 5)
                nativeAdManager = findBar
                FindInPageBar.setupListeners(findBar)
                val context = requireActivity()
                // Tablets by smallest width keep the toolbar fixed; the scroll link below is for
                // smaller screens only.
                if (context.resources.configuration.smallestScreenWidthDp >= 600) {
                    return
                }
                val scrollBinder = toolbarBinder
                if (scrollBinder != null) {
                    val toolbarView = scrollBinder.toolbar as View
                    // Starts with the toolbar fully shown.
                    if (toolbarView.translationY != 0.0f) {
                        toolbarView.translationY = 0.0f
                    }
                    scrollBinder.sync()
                    // Syncs again after layout, and on later layout changes of the toolbar and its
                    // anchor and on every web view scroll.
                    toolbarView.post(ToolbarRunnables(scrollBinder, 7))
                    toolbarView.addOnLayoutChangeListener(ToolbarLayoutListeners(scrollBinder, 0))
                    (scrollBinder.anchor as View).addOnLayoutChangeListener(ToolbarLayoutListeners(scrollBinder, 1))
                    (scrollBinder.webView as BrowserWebView).setOnScrollChangeListener(ToolbarScrollListener(scrollBinder))
                }
            }
        }
    }

    fun isHomeVisible(): Boolean {
        val binding = binding
        // isShown is true only when the home container and all its ancestors are visible and
        // attached to a window.
        return binding != null && binding.homeContainer.isShown
    }

    /**
     * True only with an activity whose UI mode is television.
     */
    fun isTelevision(): Boolean {
        val hostActivity = getActivity()
        if (hostActivity != null) {
            val uiModeManager = hostActivity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                return true
            }
        }
        return false
    }

    /**
     * Returns false when the web3 flag is off; otherwise always true: with no activity, when the
     * activity starts, and also when starting it throws, after the error is logged as a warning.
     */
    fun openWeb3Consent(url: String): Boolean {
        if (!FeatureFlags.isEnabled(Web3Features.WEB3_ENABLED)) {
            return false
        }
        val hostActivity = getActivity() ?: return true
        val result = runCatching {
            hostActivity.startActivity(Web3Activity.newIntent(hostActivity, url))
            true
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Log.w("BrowserTabFragment", "openWeb3Consent: unable to open consent gate", error)
        }
        // getOrDefault yields true for a failed start as well.
        return result.getOrDefault(true)
    }

    /**
     * Handles a back press in priority order: exit fullscreen video, hide a showing search view,
     * close an open overlay panel, then choose by device. Off a television the web view goes back
     * when it has history, otherwise the host navigation takes the press. On a television the menu
     * opens when the home screen is visible or there is no history, and only otherwise does the
     * web view go back. A television on the home screen with history opens the menu.
     */
    fun handleBackPress() {
        val fullscreen = fullscreenVideo
        if (fullscreen != null && fullscreen.isFullscreen) {
            fullscreen.exitFullscreen()
            return
        }
        if (requireBinding().searchView.isShowing()) {
            requireBinding().searchView.hide()
            return
        }
        val panel = overlayPanel
        if (panel != null && panel.isOpen()) {
            overlayPanel?.close()
            return
        }
        val webView = binding?.root?.findViewById<WebView>(NPFog.d(2092632546))
        val canGoBack = webView != null && webView.canGoBack()
        val television = isTelevision()
        val homeVisible = isHomeVisible()
        var action = BackAction.GO_BACK
        if (!television) {
            if (!canGoBack) {
                action = BackAction.APP_BACK
            }
        } else if (homeVisible || !canGoBack) {
            action = BackAction.OPEN_MENU
        }
        when (action) {
            BackAction.GO_BACK -> webView?.goBack()
            BackAction.OPEN_MENU -> openMenu(false)
            BackAction.APP_BACK -> {
                // The cast throws ClassCastException for any host that is not a
                // BaseNavigationActivity.
                val navigation = (requireActivity() as BaseNavigationActivity).stateHolder
                navigation.passBack()
            }
        }
    }

    /** The web view has history to go back to (TaskDispatcher3 kind 0 then always takes back; handleBackPress goes back). */
    fun hasBackHistory(): Boolean = binding?.root?.findViewById<WebView>(R.id.webView)?.canGoBack() == true

    /**
     * Takes the tab's preview for url at a page's start and end (BrowserTabCallback kind 12, SwitchingCallback kind 4):
     * as onPause, keyed "tabId|host", one capture job at a time; nothing when previews are off or have no source.
     */
    fun launchPageCapture(url: String) {
        val source = previewBinder ?: return
        // viewLifecycleOwnerLiveData holds null without a view, so this returns rather than
        // throwing as viewLifecycleOwner would.
        val owner = viewLifecycleOwnerLiveData.value ?: return
        if (!BrowserSettings.of(requireContext()).tabPreviewsEnabled) return
        val host = runCatching { Uri.parse(url).host }.getOrNull()
        val throttle = previewThrottle
        // No time-based skip here; each call cancels the running capture and starts another.
        throttle.job?.cancel(null)
        throttle.job = owner.lifecycle.coroutineScope.launch(block = PreviewCaptureTask(throttle, (viewModel.tabId.value ?: "") + "|" + (host ?: ""), source, null, 0))
    }

    /**
     * Posts DeferredActions kind 6 to the root view's queue so it runs later on the UI thread;
     * only on televisions and while a view exists.
     */
    fun postTelevisionFocus() {
        val hostActivity = getActivity()
        if (hostActivity != null) {
            val uiModeManager = hostActivity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                binding?.root?.post(DeferredActions(this, 6))
            }
        }
    }

    /**
     * Picks the view snackbars anchor to. With the home container and its search bar shown, the
     * home search bar; otherwise, below 600 dp smallest width, the docked toolbar unless on a
     * television or the toolbar is not shown; in every other case no anchor. A chosen anchor must
     * be attached and not GONE, else snackbarArea under the same test, else null. A phone page
     * with the toolbar showing anchors to the toolbar; a tablet page falls to snackbarArea.
     */
    fun resolveSnackbarAnchor(): View? {
        val binding = binding
        if (binding != null) {
            val hostActivity = getActivity()
            val snackbarArea = binding.snackbarArea
            val homeContainer = binding.homeContainer
            val dockedToolbar = binding.dockedToolbar
            val homeSearchBar = binding.homeLayout.homeSearchBar as SearchBar
            var anchor: View? = dockedToolbar
            if (homeContainer.isShown && homeSearchBar.isShown) {
                anchor = homeSearchBar
            } else if (hostActivity != null && hostActivity.resources.configuration.smallestScreenWidthDp < 600) {
                val uiModeManager = hostActivity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION || !dockedToolbar.isShown) {
                    anchor = null
                }
            } else {
                anchor = null
            }
            if (anchor != null && anchor.isAttachedToWindow && anchor.visibility != View.GONE) {
                return anchor
            }
            if (snackbarArea.isAttachedToWindow && snackbarArea.visibility != View.GONE) {
                return snackbarArea
            }
        }
        return null
    }
}
