package unnamed

import androidx.core.content.ContextCompat
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.WindowMetricsCalculator
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.CardView
import com.torlelio.nextui.elements.SearchBar
import com.torlelio.nextui.elements.ShapeableImageView
import com.torlelio.nextui.elements.Switch
import com.torlelio.nextui.elements.Toolbar
import com.torlelio.superapp.R
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.base.BaseNavigationActivity
import com.torlelio.superapp.app.settings.fragment.AboutSettingsFragment
import com.torlelio.superapp.app.settings.fragment.SoundWaveSettingsFragment
import com.torlelio.superapp.app.settings.homemenu.HomeMenuEditorActivity
import com.torlelio.superapp.features.barcodescanner.ScannerActivity
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import np.NPFog
import org.json.JSONObject

/**
 * Kind 2 of HomeTasks (HomeFragmentCoroutine's setupViews: the browser tab's view setup), split out: it reads a
 * browser tab design this tree's BrowserTabFragment does not have (a LiveData view model, a binding with `home.*`,
 * fragment members such as ensureWebViewReady/sheetMenu/initViews, and about 45 classes that exist nowhere), and
 * nothing in the tree builds it any more (BrowserTabFragment starts through ContextCheckCoroutine kind 1, its own
 * design). A caller written later builds HomeTasksBranches(fragment, savedInstanceState, null, 2).
 * Not in compile-list.txt: it stays out of the build.
 */
public class HomeTasksBranches(
  @JvmField var fragment: Any?,
  @JvmField val bundle: Any?,
  completion: Continuation<*>?,
  @JvmField val kind: Byte
) : suspend (Any?) -> Any? {

  override suspend fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
    else -> setupViews()
  }

  private suspend fun setupViews() {
    val fragment = this.fragment as BrowserTabFragment
    // The fragment may have been detached before this coroutine ran. Touching views or
    // requireActivity() then would throw, so the method returns first.
    if (!fragment.isAdded || fragment.activity == null) {
      return
    }
    // Without a usable WebView the fragment shows the unavailable state and skips all further
    // setup.
    if (!fragment.ensureWebViewReady()) {
      fragment.showWebViewUnavailable()
      return
    }
    val context = fragment.context ?: return
    if (WebViewProvider.find(context, fragment.requireBinding().webViewFrame) == null) {
      fragment.showWebViewUnavailable()
      return
    }
    fragment.setupWebViewSession()

    val hostActivity = fragment.requireActivity()
    val uiType = hostActivity.getSystemService("uimode") as UiModeManager
    // Mode type 4 is the television UI mode. The bottom-sheet menu is built only off TV, and only
    // once, because sheetMenu is set below.
    if (uiType.currentModeType != 4 && fragment.sheetMenu == null) {
      val toolbarView = (fragment.requireBinding().home.root as CoordinatorLayout).findViewById<View>(NPFog.d(2092632383)) as Toolbar
      val baseActivity = fragment.activity as BaseActivity
      val resultDecor = BrowserMenuState.from(baseActivity)
      val viewModel = fragment.viewModel
      val sheetActions = SheetActions(
        WebViewActionRunner(fragment, 10),
        WebViewActionRunner(fragment, 11),
        WebViewActionRunner(fragment, 12),
        WebViewActionRunner(fragment, 13)
      )
      val menuState = BrowserMenuState.from(fragment.requireActivity() as BaseActivity)
      val header = SheetMenuHeader(fragment, viewModel, menuState, 2)
      val items = SheetMenuItems(fragment, viewModel, menuState, sheetActions, 0)
      val sheetMenu = BottomSheetMenu(fragment, toolbarView, R.menu.activity_quicksearch_sheet_menu, header, items)
      sheetMenu.attach()
      fragment.sheetMenu = sheetMenu
      fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch(block = MenuStateObserver(fragment, resultDecor, null))
    }
    fragment.initViews()
    val savedInstanceState = bundle as Bundle?
    val viewBinding = fragment.viewBinding
    if (viewBinding != null) {
      val webView = viewBinding.root.findViewById<BrowserWebView>(NPFog.d(2092632546))
      if (webView != null) {
        val args = fragment.arguments
        val tabId = args?.getString("tab_identifier")
        // With no saved state the tab starts fresh. Otherwise the saved tab is selected and the
        // WebView state is restored from the saved file name. A null tab id or file name is passed
        // through.
        if (savedInstanceState == null) {
          fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch(block = StartupTask(fragment, tabId, null, 10))
        } else {
          val currentTabId = savedInstanceState.getString("current_tab_id")
          currentTabId?.let { fragment.viewModel.selectTab(it) }
          val stateFile = savedInstanceState.getString("webview_state_file")
          fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch(
            block = RestoreWebViewTask(fragment, stateFile, webView, tabId, null)
          )
        }
      }
    }
    fragment.viewModel.tabs.observe(fragment.viewLifecycleOwner, ObserverAdapter(BrowserTabCallback(fragment, 5), 0))
    fragment.viewModel.title.observe(fragment.viewLifecycleOwner, ObserverAdapter(BrowserTabCallback(fragment, 6), 0))
    fragment.viewModel.url.observe(fragment.viewLifecycleOwner, ObserverAdapter(BrowserTabCallback(fragment, 7), 0))
    fragment.viewModel.progress.observe(fragment.viewLifecycleOwner, ObserverAdapter(BrowserTabCallback(fragment, 8), 0))
    fragment.viewModel.loading.observe(fragment.viewLifecycleOwner, ObserverAdapter(BrowserTabCallback(fragment, 9), 0))
    fragment.viewModel.securityState.observe(fragment.viewLifecycleOwner, ObserverAdapter(BrowserTabCallback(fragment, 10), 0))

    val scannerAvailable: Boolean
    // The scanner counts as available only when the flag is on and some activity resolves the
    // scanner intent.
    if (FeatureFlags.get(AppFeatureKeys.scanner) as Boolean) {
      val scanContext = fragment.requireContext()
      val intent = Intent(scanContext, ScannerActivity::class.java)
      // From API 33 resolveActivity takes ResolveInfoFlags; older releases need the int-flags
      // overload.
      scannerAvailable = if (Build.VERSION.SDK_INT >= 33) {
        scanContext.packageManager.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(0L)) != null
      } else {
        scanContext.packageManager.resolveActivity(intent, 0) != null
      }
    } else {
      scannerAvailable = false
    }
    (fragment.requireBinding().home.menuButton as Button?)?.setOnClickListener(BrowserTabClickListener(fragment, 0))
    fragment.requireBinding().searchView.addTransitionListener(SearchTransitionListener(fragment))
    fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch(block = BrowserTabTask(fragment, null, 4))
    val searchOwner = fragment.viewLifecycleOwner
    val searchContext = fragment.requireContext()
    val searchBinding = fragment.requireBinding()
    searchOwner.lifecycle.coroutineScope.launch(block = StartupTask(searchContext, searchBinding, null, 16))
    val searchRoot = searchBinding.root
    val searchBar = searchBinding.searchBar
    val searchView = searchBinding.searchView
    searchBar?.let { sb ->
      val delegate = SearchBarLifecycleObserver(searchRoot, sb, sb, searchView)
      searchOwner.lifecycle.addObserver(delegate)
    }
    val homeSearch = searchBinding.home
    searchOwner.lifecycle.addObserver(
      SearchBarLifecycleObserver(searchRoot, homeSearch.searchContainer as FrameLayout, homeSearch.searchBar as SearchBar, searchView)
    )
    SearchStyles.apply(fragment.requireContext(), fragment.requireBinding().searchBar, fragment.requireBinding().searchView)

    val activity = fragment.requireActivity()
    val searchBars = listOf(
      fragment.requireBinding().searchBar,
      fragment.requireBinding().home.searchBar as SearchBar
    )
    val showTabList = fragment::showTabList
    val tabsEnabled = FeatureFlags.get(BrowserFeatureFlags.tabs) as Boolean
    // The window width is converted to dp. For example, 1080 px at density 2.625 gives 411 dp.
    val widthDp = (WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds.width() /
      activity.resources.displayMetrics.density).toInt()
    val isTelevision = (activity.getSystemService("uimode") as UiModeManager).currentModeType == 4
    // The tab button is wired only when the tab switcher flag is on and the window is not a wide
    // non-TV one (600 dp or more). On TV it is always wired while the flag is on.
    if (tabsEnabled && !(tabsEnabled && !isTelevision && widthDp >= 600)) {
      for (bar in searchBars) {
        // A search bar without the tabs action view is skipped rather than failing the loop.
        val actionView = bar?.menu?.findItem(R.id.action_searchbar_tabs)?.actionView ?: continue
        val label = NPFog.d(2091191323)
        actionView.contentDescription = actionView.context.getString(label)
        actionView.tooltipText = actionView.context.getString(label)
        actionView.setOnClickListener(FunctionClickListener(showTabList, 5))
      }
      fragment.updateTabButtons()
    }

    val homeActivity = fragment.requireActivity()
    val binding = fragment.requireBinding()
    val appPackage = fragment.appPackage.value
    val lifecycleOwner = fragment.viewLifecycleOwner
    val homeScope = fragment.viewLifecycleOwner.lifecycle.coroutineScope
    val launcher = fragment.searchLauncher
    val openMenu = WebViewActionRunner(fragment, 14)
    WebViewActionRunner(fragment, 15)
    val openBookmarks = WebViewActionRunner(fragment, 16)
    val openHistory = WebViewActionRunner(fragment, 17)
    val openDownloads = WebViewActionRunner(fragment, 18)
    val openSettings = WebViewActionRunner(fragment, 19)
    val tabStripCallback = BrowserTabCallback(fragment, 14)
    val refresh = BrowserRefreshTask(fragment, null, 12)
    val actions = HomeActions()
    actions.onMenu = openMenu
    actions.onBookmarks = openBookmarks
    actions.onHistory = openHistory
    actions.onDownloads = openDownloads
    actions.onSettings = openSettings
    actions.onRefresh = refresh
    val scanButton = binding.scanButton
    val tabsButton = binding.tabsButton
    val root = binding.root
    val tabsShortcut = binding.tabsShortcut
    val home = binding.home
    val homeSearchBar = home.searchBar as SearchBar
    val tabSwitcherEnabled = FeatureFlags.get(BrowserFeatureFlags.tabs) as Boolean
    val tabSwitcherSupported = TabSwitcherLayout.isSupported(homeActivity, tabSwitcherEnabled)
    // The tab entry points are shown only when the flag is on and the layout supports the tab
    // switcher.
    binding.searchBar?.menu?.findItem(R.id.action_searchbar_tabs)?.isVisible = tabSwitcherEnabled && tabSwitcherSupported
    val homeScanButton = home.scanButton as Button?
    homeSearchBar.menu.findItem(R.id.action_searchbar_tabs)?.isVisible = tabSwitcherEnabled && tabSwitcherSupported
    tabsButton?.visibility = if (tabSwitcherEnabled && tabSwitcherSupported) View.VISIBLE else View.GONE
    tabsShortcut?.visibility = if (tabSwitcherEnabled && tabSwitcherSupported) View.VISIBLE else View.GONE
    binding.tabsDivider?.visibility = if (tabSwitcherEnabled && tabSwitcherSupported) View.VISIBLE else View.GONE
    val tabStripSupported = TabSwitcherLayout.isSupported(homeActivity, FeatureFlags.get(BrowserFeatureFlags.tabs) as Boolean)
    binding.searchBar?.setOnMenuItemClickListener(HomeActionAdapter(actions, 0))
    homeSearchBar.setOnMenuItemClickListener(HomeActionAdapter(actions, 1))
    val tabsFlag = FeatureFlags.get(BrowserFeatureFlags.tabs) as Boolean
    // The three scan entry points follow scannerAvailable, computed above.
    binding.scanShortcut?.visibility = if (scannerAvailable) View.VISIBLE else View.GONE
    scanButton?.visibility = if (scannerAvailable) View.VISIBLE else View.GONE
    homeScanButton?.visibility = if (scannerAvailable) View.VISIBLE else View.GONE
    val tabsLayoutSupported = TabSwitcherLayout.isSupported(homeActivity, tabsFlag)
    tabsButton?.visibility = if (tabsFlag && tabsLayoutSupported) View.VISIBLE else View.GONE
    tabsShortcut?.visibility = if (tabsFlag && tabsLayoutSupported) View.VISIBLE else View.GONE
    val rootContext = root.context
    // The button is visible only when appPackage equals the app's own package id. A null value
    // hides it.
    binding.superAppButton?.visibility = if (appPackage == "com.torlelio.superapp") View.VISIBLE else View.GONE
    binding.openAppButton?.setOnClickListener(ActivityClickListener(homeActivity, rootContext, 2))
    binding.backButton?.setOnClickListener(HomeActionClickListener(actions, 6))
    binding.forwardButton?.setOnClickListener(HomeActionClickListener(actions, 7))
    binding.reloadButton?.setOnClickListener(ScopedActionClickListener(homeScope, actions, rootContext, 2))
    var spanCount = 8
    binding.homeButton?.setOnClickListener(HomeActionClickListener(actions, 8))
    binding.voiceButton?.setOnClickListener(LauncherClickListener(homeActivity, launcher, 1))
    binding.menuButton?.setOnClickListener(HomeActionClickListener(actions, 0))
    scanButton?.setOnClickListener(HomeActionClickListener(actions, 1))
    tabsShortcut?.setOnClickListener(HomeActionClickListener(actions, 2))
    binding.bookmarksButton?.setOnClickListener(HomeActionClickListener(actions, 3))
    homeScope.launch(block = HomeBindingTask(lifecycleOwner, binding, null, 1))
    homeScope.launch(block = HomeBindingTask(lifecycleOwner, binding, null, 2))
    (home.voiceButton as Button?)?.setOnClickListener(LauncherClickListener(homeActivity, launcher, 0))
    val quickLinks = home.quickLinks as RecyclerView
    homeScanButton?.setOnClickListener(HomeActionClickListener(actions, 4))
    (home.bookmarksButton as Button?)?.setOnClickListener(HomeActionClickListener(actions, 5))
    val gridContext = root.context
    val quickLinkItems = ArrayList<Any?>()
    val quickLinksAdapter = HomeGridAdapter(
      quickLinkItems,
      HomeCallback(homeScope, actions, 5),
      HomeCallback(homeActivity, homeScope, 6)
    )
    val onTelevision = (homeActivity.getSystemService("uimode") as UiModeManager).currentModeType == 4
    val largeScreen = homeActivity.resources.configuration.smallestScreenWidthDp >= 600
    // Quick-link columns are 8 on TV, 6 at a smallest width of 600 dp or more, and 4 otherwise.
    val quickLinkSpans = if (onTelevision) 8 else if (largeScreen) 6 else 4
    val quickActionsButton = home.quickActionsButton as Button
    quickLinks.layoutManager = GridLayoutManager(gridContext, quickLinkSpans)
    quickLinks.adapter = quickLinksAdapter
    quickActionsButton.visibility = if (FeatureFlags.get(HomeFlags.quickActions) as Boolean) View.VISIBLE else View.GONE
    val historySummaryCard = home.historySummaryCard as CardView
    ServiceLocator.homeSettings()
    // The history summary shows only when the user preference (default true) and the feature flag
    // are both on.
    historySummaryCard.visibility =
      if (UiPreferences.getBoolean("home_history_summary_visible", true) &&
        FeatureFlags.get(HomeFlags.historySummary) as Boolean
      ) View.VISIBLE else View.GONE
    quickActionsButton.setOnClickListener(ActivityClickListener(homeActivity, gridContext, 0))
    (home.historyButton as Button).setOnClickListener(ActivityClickListener(homeActivity, gridContext, 1))
    homeScope.launch(block = HomeBindingTask(lifecycleOwner, binding, null, 0))
    homeScope.launch(block = HomeGridTask(lifecycleOwner, gridContext, quickLinksAdapter, binding, null, 4))
    val refreshContext = root.context
    val swipeRefresh = binding.swipeRefresh
    swipeRefresh?.setProgressBackgroundColorSchemeColor(
      ContextCompat.getColorStateList(refreshContext, R.color.md_theme_secondaryFixed).defaultColor
    )
    swipeRefresh?.setColorSchemeColors(ContextCompat.getColorStateList(refreshContext, R.color.md_theme_primary).defaultColor)
    swipeRefresh?.setOnChildScrollUpCallback(HomeActionAdapter(actions, 2))
    swipeRefresh?.setOnRefreshListener(HomeActionAdapter(actions, 3))
    homeScope.launch(block = BindingTask(binding, null, 8))
    (home.incognitoSwitch as Switch).setOnCheckedChangeListener(ScopedCheckedChangeListener(homeScope, 1))
    // The tab strip gets the inset callback when tabs are supported and has it removed otherwise.
    // Without a tab strip view nothing happens.
    binding.tabStrip?.let {
      if (tabStripSupported) {
        TabStripInsets.attach(it, tabStripCallback)
      } else {
        TabStripInsets.detach(it, tabStripCallback)
      }
    }

    // The initial prefetch runs once per fragment instance
    if (!fragment.prefetchStarted) {
      // The flag is set before launching, so setting up the views again on the same fragment does
      // not start a second prefetch.
      fragment.prefetchStarted = true
      val prefetchOnTelevision =
        (fragment.requireActivity().getSystemService("uimode") as UiModeManager).currentModeType == 4
      val prefetchContext = fragment.requireContext()
      val prefetchScope = fragment.viewLifecycleOwner.lifecycle.coroutineScope
      val callback = PrefetchCallback(fragment, null, 0)
      val appContext = prefetchContext.applicationContext
      // The application context is passed so that the prefetch does not hold on to the activity.
      prefetchScope.launch(block = PrefetchTask(appContext, prefetchOnTelevision, callback, null))
    }

    val shortcutContext = fragment.requireContext()
    val shortcutBinding = fragment.requireBinding()
    val shortcutOwner = fragment.viewLifecycleOwner
    val viewModel = fragment.viewModel
    val shortcutsOnTelevision =
      (fragment.requireActivity().getSystemService("uimode") as UiModeManager).currentModeType == 4
    val shortcutsLargeScreen = fragment.requireActivity().resources.configuration.smallestScreenWidthDp >= 600
    // Shortcut columns are 8 on TV (the initial value), 6 on large screens and 4 otherwise.
    // SpanLookup gets the same count as the layout manager.
    if (!shortcutsOnTelevision) {
      spanCount = if (shortcutsLargeScreen) 6 else 4
    }
    val shortcutCallbacks = ShortcutCallbacks(
      WebViewActionRunner(fragment, 22),
      BrowserTabCallback(fragment, 16),
      BrowserTabBiConsumer(fragment, 2),
      12
    )
    val adapterHolder = AdapterHolder()
    val manager = GridLayoutManager(shortcutContext, spanCount)
    val shortcutItems = ArrayList<Any?>()
    val spanLookup = SpanLookup(spanCount)
    val shortcutClick = CallbackAdapter(shortcutCallbacks, 9)
    val shortcutMove = HomeCallback(adapterHolder, shortcutCallbacks, 3)
    val shortcutAdapter = ShortcutAdapter(shortcutItems, spanLookup, shortcutClick, shortcutMove)
    // The holder is filled after the adapter exists, because the move callback created before it
    // reaches the adapter through the holder.
    adapterHolder.adapter = shortcutAdapter
    val shortcuts = shortcutBinding.home.shortcuts as RecyclerView
    shortcuts.layoutManager = manager
    shortcuts.adapter = shortcutAdapter
    viewModel.shortcuts.observe(shortcutOwner, ListObserverAdapter(CallbackAdapter(shortcutAdapter, 10), 0))
    fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch(block = BrowserTabTask(fragment, null, 3))
    // The TV menu list handles keys only in television mode.
    if ((fragment.requireActivity().getSystemService("uimode") as UiModeManager).currentModeType == 4) {
      (fragment.requireBinding().televisionMenu.list as RecyclerView).setOnKeyListener(TelevisionKeyListener(fragment, 2))
    }

    fragment.backCallback = TaskDispatcher3(fragment, 0)
    val navigationActivity = fragment.activity as? BaseNavigationActivity
    if (navigationActivity != null) {
      val backHandler = navigationActivity.stateHolder
      if (backHandler != null) {
        // The back callback is registered only when the host is a BaseNavigationActivity with a
        // back handler. checkNotNull cannot fail here, because backCallback was assigned just
        // above.
        backHandler.register(checkNotNull(fragment.backCallback))
      }
    }
    fragment.updateNavigationState()
    val shortBack = fragment::performShortBack
    val televisionMenu = fragment::showTelevisionBrowserMenu
    fragment.sheetActionHandler = BrowserSheetActionHandler(shortBack, televisionMenu)
    val cardBinder = HomeCardBinder(23)
    val cardContext = fragment.requireContext()
    val wallpaperCard = fragment.requireBinding().home.wallpaperCard as CardView
    val wallpaperImage = fragment.requireBinding().home.wallpaperImage as ShapeableImageView
    val wallpaperCaption = fragment.requireBinding().home.wallpaperCaption as LinearLayout
    cardBinder.bind(cardContext, wallpaperCard, wallpaperImage, wallpaperCaption)
  }
}
