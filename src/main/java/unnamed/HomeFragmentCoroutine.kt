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
 * Suspend block whose work is chosen by [kind]; [fragment] and [bundle] carry the captured values.
 * The completion continuation is supplied again when the block is invoked.
 */
public class HomeFragmentCoroutine(
  @JvmField var fragment: Any?,
  @JvmField val bundle: Any?,
  completion: Continuation<*>?,
  @JvmField val kind: Byte
) : suspend (Any?) -> Any? {

  /**
   * This form leaves fragment null, so it only suits kinds that never read fragment. Kind 4, for
   * example, reads only bundle. Kinds that cast fragment to a non-null type need the primary
   * constructor.
   */
  constructor(bundle: Any?, completion: Continuation<*>?, kind: Byte) : this(null, bundle, completion, kind)

  /**
   * The receiver is cast per kind: 1, 13 and 14 need a CoroutineScope and 9 needs a FlowCollector.
   * Any other receiver throws ClassCastException. Kinds 15 and 18 share the same reporting path
   * and differ only in whether bundle holds a WebResourceRequest or a Uri.
   */
  override suspend fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
    0 -> loadLegalDocuments()
    1 -> refreshPeriodically(receiver as CoroutineScope)
    2 -> setupViews()
    3 -> connectTv()
    4 -> (bundle as suspend () -> Any?).invoke()
    5 -> highlightMatches()
    6 -> collectSettings()
    7 -> saveHomeMenu()
    8 -> recordQuickSearch()
    9 -> emitExitPopup(receiver as FlowCollector<Any?>)
    10 -> openSearchSelection()
    11 -> resetSoundOptions()
    12 -> collectPreferences()
    13 -> monitorEncryptedDns(receiver as CoroutineScope)
    14 -> pollAdLoader(receiver as CoroutineScope)
    15 -> reportAdNavigation((bundle as WebResourceRequest).url.toString())
    16 -> runAfterAdJob()
    17 -> finishOmidSession()
    18 -> reportAdNavigation((bundle as Uri).toString())
    else -> dispatchAdEvent()
  }

  /**
   * The hosts are tried in order: primary first, then fallback, then the copies bundled in assets.
   * All three links always come from the same source, so privacy, terms and disclaimer never mix
   * hosts.
   */
  private suspend fun loadLegalDocuments() {
    val context = bundle as Context
    val settings = fragment as AboutSettingsFragment
    val primaryHost = AppSettings.primaryCheckUrl()
    // The reachability check runs on Dispatchers.IO so the network probe stays off the caller's
    // thread. Its result is cast to Boolean.
    if (withContext(Dispatchers.IO) { fetchFlag(primaryHost) }) {
      settings.privacyPolicy = AppSettings.primaryPrivacyUrl()
      settings.termsOfUse = AppSettings.primaryTermsUrl()
      settings.disclaimer = AppSettings.primaryDisclaimerUrl()
      return
    }
    val fallbackHost = AppSettings.fallbackCheckUrl()
    if (withContext(Dispatchers.IO) { fetchFlag(fallbackHost) }) {
      settings.privacyPolicy = AppSettings.fallbackPrivacyUrl()
      settings.termsOfUse = AppSettings.fallbackTermsUrl()
      settings.disclaimer = AppSettings.fallbackDisclaimerUrl()
    } else {
      // Neither host answers: use the bundled copies
      settings.privacyPolicy = assetPath(context, "legal/privacy-policy.txt").toString()
      settings.termsOfUse = assetPath(context, "legal/terms-of-use.txt").toString()
      settings.disclaimer = assetPath(context, "legal/disclaimer.txt").toString()
    }
  }

  /**
   * One pass refreshes flags, tracing, proxy, DNS and reconnects, then runs sync. The next pass
   * starts 300000 ms (5 minutes) later. The loop ends once the scope is cancelled, either at the
   * isActive check or inside delay.
   */
  private suspend fun refreshPeriodically(scope: CoroutineScope) {
    val application = bundle as BaseApplication
    while (scope.isActive) {
      FeatureFlags.refresh(application, true)

      val traceSettings = TraceSettings.current()
      val tracer = Tracing.tracer
      if (tracer != null) {
        // Tracing is only reconfigured when a tracer exists. The merged config starts from the
        // defaults, then applies the overrides and the current settings.
        val config = TraceConfigs.merge(tracer.options.defaults, tracer.overrides, traceSettings)
        tracer.config.set(config)
        tracer.structuredTrace.setEnabled(config.isEnabled(TraceFeature.STRUCTURED_TRACE))
        val state = tracer.state
        state.value = state.value.copy(sessionInfo = tracer.sessionInfo())
      }

      val proxySettings = NetworkPreferences.proxySettings()
      // The compare and the replace of the settings share one lock, so two passes cannot both see
      // a stale proxy and both tear down the pool.
      synchronized(ConnectionManager) {
        if (proxySettings != ConnectionManager.settings.proxy) {
          ConnectionManager.settings = ConnectionManager.settings.copy(proxy = proxySettings)
          // On a proxy change, pooled connections and open channels are dropped so that nothing
          // keeps using the old proxy. A channel that throws while closing does not stop the loop.
          ConnectionManager.pool.evictAll()
          for (channel in ConnectionManager.channels.values) {
            try {
              channel.close()
            } catch (e: Throwable) {
              // a channel that fails to close is dropped anyway
            }
          }
          ConnectionManager.applyEnabled(ConnectionManager.options.value.enabled)
        }
      }

      val dnsSettings = NetworkPreferences.dnsSettings()
      synchronized(ConnectionManager) {
        if (dnsSettings != ConnectionManager.settings.dns) {
          // The old resolver is shut down before the settings and resolver are replaced. The new
          // resolver takes the same dnsSettings value that was just stored.
          ConnectionManager.shutdown(ConnectionManager.resolver, true)
          ConnectionManager.settings = ConnectionManager.settings.copy(dns = dnsSettings)
          val fallback = DnsFallback(16)
          val appContext = ConnectionManager.appContext
          // There is no disk cache until ConnectionManager has an app context, and the resolver
          // then runs without one.
          val cache = if (appContext != null) DnsCache(appContext) else null
          ConnectionManager.resolver = DnsResolver(dnsSettings, fallback, cache, 2)
          ConnectionManager.applyEnabled(ConnectionManager.options.value.enabled)
          ConnectionManager.notifyChanged()
        }
      }

      // Reconnects are only attempted while networking is enabled and a network is available.
      if (ConnectionManager.options.value.enabled && ConnectionManager.network.isAvailable()) {
        val reconnecting = ArrayList<Any?>()
        for (connection in ConnectionManager.connections.values) {
          // Only connections whose route state has ordinal 3 are retried. Ordinals 0, 1, 2 and 4
          // are left alone, and any other ordinal throws.
          when (connection.route.state.ordinal) {
            0, 1, 2, 4 -> {}
            3 -> reconnecting.add(connection)
            else -> throw NoWhenBranchMatchedException()
          }
        }
        // A reconnect task is launched only when at least one connection qualified.
        if (!reconnecting.isEmpty()) {
          ConnectionManager.scope.launch(block = ReconnectTask(reconnecting, null, 2))
        }
      }

      BackgroundSync.start(application, null)
      application.syncManager().sync()
      delay(300000L.toDuration(DurationUnit.MILLISECONDS))
    }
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
    if (WebViewProvider.find(context, fragment.binding().webViewFrame) == null) {
      fragment.showWebViewUnavailable()
      return
    }
    fragment.setupWebViewSession()

    val hostActivity = fragment.requireActivity()
    val uiType = hostActivity.getSystemService("uimode") as UiModeManager
    // Mode type 4 is the television UI mode. The bottom-sheet menu is built only off TV, and only
    // once, because sheetMenu is set below.
    if (uiType.currentModeType != 4 && fragment.sheetMenu == null) {
      val toolbarView = (fragment.binding().home.root as CoordinatorLayout).findViewById<View>(NPFog.d(2092632383)) as Toolbar
      val baseActivity = fragment.activity as BaseActivity
      val resultDecor = BrowserMenuState.from(baseActivity)
      val viewModel = fragment.viewModel()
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
          currentTabId?.let { fragment.viewModel().selectTab(it) }
          val stateFile = savedInstanceState.getString("webview_state_file")
          fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch(
            block = RestoreWebViewTask(fragment, stateFile, webView, tabId, null)
          )
        }
      }
    }
    fragment.viewModel().tabs.observe(fragment.viewLifecycleOwner, ObserverAdapter(BrowserTabCallback(fragment, 5), 0))
    fragment.viewModel().title.observe(fragment.viewLifecycleOwner, ObserverAdapter(BrowserTabCallback(fragment, 6), 0))
    fragment.viewModel().url.observe(fragment.viewLifecycleOwner, ObserverAdapter(BrowserTabCallback(fragment, 7), 0))
    fragment.viewModel().progress.observe(fragment.viewLifecycleOwner, ObserverAdapter(BrowserTabCallback(fragment, 8), 0))
    fragment.viewModel().loading.observe(fragment.viewLifecycleOwner, ObserverAdapter(BrowserTabCallback(fragment, 9), 0))
    fragment.viewModel().securityState.observe(fragment.viewLifecycleOwner, ObserverAdapter(BrowserTabCallback(fragment, 10), 0))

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
    (fragment.binding().home.menuButton as Button?)?.setOnClickListener(BrowserTabClickListener(fragment, 0))
    fragment.binding().searchView.addTransitionListener(SearchTransitionListener(fragment))
    fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch(block = BrowserTabTask(fragment, null, 4))
    val searchOwner = fragment.viewLifecycleOwner
    val searchContext = fragment.requireContext()
    val searchBinding = fragment.binding()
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
    SearchStyles.apply(fragment.requireContext(), fragment.binding().searchBar, fragment.binding().searchView)

    val activity = fragment.requireActivity()
    val searchBars = listOf(
      fragment.binding().searchBar,
      fragment.binding().home.searchBar as SearchBar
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
    val binding = fragment.binding()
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
    val shortcutBinding = fragment.binding()
    val shortcutOwner = fragment.viewLifecycleOwner
    val viewModel = fragment.viewModel()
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
      (fragment.binding().televisionMenu.list as RecyclerView).setOnKeyListener(TelevisionKeyListener(fragment, 2))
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
    val wallpaperCard = fragment.binding().home.wallpaperCard as CardView
    val wallpaperImage = fragment.binding().home.wallpaperImage as ShapeableImageView
    val wallpaperCaption = fragment.binding().home.wallpaperCaption as LinearLayout
    cardBinder.bind(cardContext, wallpaperCard, wallpaperImage, wallpaperCaption)
  }

  private suspend fun connectTv() {
    val viewModel = fragment as DpadViewModel
    val device = bundle as Device
    // A paired TV is connected again; an unpaired one goes through pairing.
    viewModel.selectDevice(device)
  }

  private suspend fun highlightMatches() {
    val webView = (fragment as NativeAdManager).items as BrowserWebView
    val query = bundle as String
    // An empty query injects no script, but the find state is still synced.
    if (query.length != 0) {
      ClientConfig.evaluateJavascriptSuspend(
        webView,
        ("\n            (function(){\n                if(!document.getElementById('highlight-style-123')){\n                    var style=document.createElement('style');\n                    style.id='highlight-style-123';\n                    style.innerHTML='.myhighlight123{background:yellow}.myhighlight123.active{background:orange}';\n                    document.head.appendChild(style);\n                }\n\n                function doMark(){\n                    if(!window.MyMark123) window.MyMark123=new Mark(document.body);\n                    window.MyMark123.unmark({done:function(){\n                        window.MyMark123.mark("
          + JSONObject.quote(query)
          + ",{\n                            className:'myhighlight123',\n                            separateWordSearch:false,\n                            caseSensitive:false,\n                            accuracy:'partially',\n                            exclude:['input','textarea']\n                        });\n                        var elems=document.querySelectorAll('.myhighlight123');\n                        if(elems.length){\n                            if(window.lastIndex123>=0) elems[window.lastIndex123].classList.remove('active');\n                            window.lastIndex123=0;\n                            elems[0].classList.add('active');\n                            elems[0].scrollIntoView({behavior:'smooth',block:'center'});\n                        }\n                    }});\n                }\n\n                if(!window.MyMark123){\n                    if(!document.getElementById('markjs-script-123')){\n                        var s=document.createElement('script');\n                        s.id='markjs-script-123';\n                        s.src='https://cdnjs.cloudflare.com/ajax/libs/mark.js/8.11.1/mark.min.js';\n                        s.onload=doMark;\n                        document.head.appendChild(s);\n                    } else {\n                        setTimeout(doMark,500);\n                    }\n                } else {\n                    doMark();\n                }\n\n                window.highlightNext123=function(){\n                    var elems=document.querySelectorAll('.myhighlight123');\n                    if(!elems.length) return;\n                    if(window.lastIndex123>=0) elems[window.lastIndex123].classList.remove('active');\n                    window.lastIndex123=(window.lastIndex123+1)%elems.length;\n                    elems[window.lastIndex123].classList.add('active');\n                    elems[window.lastIndex123].scrollIntoView({behavior:'smooth',block:'center'});\n                };\n\n                window.highlightPrev123=function(){\n                    var elems=document.querySelectorAll('.myhighlight123');\n                    if(!elems.length) return;\n                    if(window.lastIndex123>=0) elems[window.lastIndex123].classList.remove('active');\n                    window.lastIndex123=(window.lastIndex123-1+elems.length)%elems.length;\n                    elems[window.lastIndex123].classList.add('active');\n                    elems[window.lastIndex123].scrollIntoView({behavior:'smooth',block:'center'});\n                };\n            })();\n        ").trimIndent()
      )
    }
    webView.syncFindState()
  }

  private suspend fun collectSettings() {
    // Both flows are obtained on IO one after the other and then collected together under the
    // collector's activity lifecycle.
    val first = withContext(Dispatchers.IO, BackgroundTask(2, null, 17)) as Flow<*>
    val second = withContext(Dispatchers.IO, BackgroundTask(2, null, 18)) as Flow<*>
    val collector = bundle as SettingsCollector
    LifecycleTasks.runWithLifecycle(collector.activity, SettingsCollectTask(first, second, collector, null, 16, false))
  }

  private suspend fun saveHomeMenu() {
    val activity = fragment as HomeMenuEditorActivity
    val config = bundle as List<*>
    // The preference is written before publishing, so anything reacting to the update reads the
    // new config.
    val json = JsonHolder.instance.toJson(config)
    DataStorePreferenceManager.putString("home_menu_config", json)
    HomeMenuUpdates.publish(activity)
  }

  private suspend fun recordQuickSearch() {
    val activity = fragment as QuickSearchActivity
    // The index is prepared before the query is recorded.
    QuickSearchIndex.prepare(activity.applicationContext)
    QuickSearchIndex.recordQuery(activity.applicationContext, bundle as String)
  }

  private suspend fun emitExitPopup(collector: FlowCollector<Any?>) {
    (bundle as ExitPopupSource).load()
    val enabled = DataStorePreferenceManager.observeBoolean("exit_popup_enabled", false)
    // The preference defaults to false. combine emits again whenever either the preference or the
    // flag changes.
    val combined = combine(enabled, FeatureFlags.observe(BrowserFeatureFlags.exitPopup), ExitPopupRule(3, null))
    // emitAll suspends until the combined flow completes.
    collector.emitAll(combined)
  }

  private suspend fun openSearchSelection() {
    val navigator = bundle as SearchNavigator
    val selection = fragment as SearchSelection
    val query = selection.query
    when (selection.type.ordinal) {
      // Ordinal 0 does nothing, and an unknown ordinal throws.
      0 -> {}
      1 -> {
        // A selection without a result falls back to opening its query text.
        val result = selection.result
        if (result != null) {
          navigator.openResult(result)
        } else {
          navigator.openQuery(query, false)
        }
      }
      2, 3 -> selection.url?.let { navigator.openQuery(it, false) }
      4 -> selection.app?.let { navigator.openApp(it, true) }
      5 -> navigator.openQuery(query, true)
      else -> throw NoWhenBranchMatchedException()
    }
  }

  private fun resetSoundOptions() {
    val settingsFragment = bundle as SoundWaveSettingsFragment
    val soundSettings = ServiceLocator.soundSettings()
    // Only options that are currently on are written to false. Options already off are not
    // touched.
    if (settingsFragment.trebleBoosterPref?.isChecked == true) {
      DataStorePreferenceManager.putBoolean("treble_booster", false)
    }
    if (settingsFragment.headphoneMaxVolumePref?.isChecked == true) {
      DataStorePreferenceManager.putBoolean("headphone_max_volume", false)
    }
    if (soundSettings.isAiFrequencyRestoreEnabled()) {
      DataStorePreferenceManager.putBoolean("ai_frequency_restore", false)
    }
  }

  private suspend fun collectPreferences() {
    val first = withContext(Dispatchers.IO, BackgroundTask(2, null, 20)) as Flow<*>
    val second = withContext(Dispatchers.IO, BackgroundTask(2, null, 21)) as Flow<*>
    val collector = bundle as PreferenceCollector
    LifecycleTasks.runWithLifecycle(collector.activity, PreferenceCollectTask(first, second, collector, null, 7))
  }

  private suspend fun monitorEncryptedDns(scope: CoroutineScope) {
    while (scope.isActive) {
      // The delay comes first, so the first health check runs 15 s after start and then every 15
      // s.
      delay(15000L.toDuration(DurationUnit.MILLISECONDS))
      val enabled = EncryptedDnsSettings.isEnabled()
      val config = EncryptedDnsSettings.currentConfig()
      if (enabled && config != null) {
        val proxy = EncryptedDnsProxyManager.localDnsProxy
        // The proxy counts as healthy only if it is flagged running, bound to a port above 0 and
        // has an active job. Failing any one of these reapplies the override.
        val healthy = proxy.running.get() &&
          proxy.serverSocket?.localPort?.takeIf { it > 0 } != null &&
          proxy.acceptJob?.isActive == true
        if (!healthy) {
          Log.w("WebViewEncryptedDns", "healthCheck: local proxy is unhealthy; reapplying override")
          EncryptedDnsProxyManager.applyEncryptedDnsProxy(bundle as Context, true, config)
        }
      }
    }
  }

  @OptIn(ExperimentalCoroutinesApi::class)
  private suspend fun pollAdLoader(scope: CoroutineScope) {
    val loader = bundle as ads_mobile_sdk.iv2
    while (scope.isActive) {
      // Each round waits for whichever select clause finishes first, then calls loader.a() before
      // the next round.
      select<Any?> {
        onTimeout(loader.b(), SelectTimeoutHandler(1, null, 0))
        loader.i.p().invoke(BackgroundTask(2, null, 22))
      }
      loader.a()
    }
  }

  private suspend fun reportAdNavigation(url: String) {
    val view = fragment as ads_mobile_sdk.iy0
    view.u?.a(url)
    val listener = view.p.getValue(view, ads_mobile_sdk.iy0.w[4]) as AdNavigationListener?
    listener?.onNavigated()
  }

  /**
   * The bundled block runs only after that job has finished. Unit is returned regardless of the
   * block's result.
   */
  private suspend fun runAfterAdJob(): Any? {
    (fragment as ads_mobile_sdk.of1).z.join()
    (bundle as suspend () -> Any?).invoke()
    return Unit
  }

  private suspend fun finishOmidSession() {
    val session = bundle as ads_mobile_sdk.w62
    val tracker = session.g
    // When this check passes, finishing is handed to OmidFinishTask and nothing more happens here.
    if (tracker.a()) {
      tracker.a(OmidFinishTask(session))
      return
    }
    val omid = session.i
    // Without an omid session only the teardown call runs, with no delay.
    if (omid == null) {
      session.f.a.a()
      return
    }
    session.e.f.b("FinishOmidSession", ads_mobile_sdk.m52(omid, 0))
    // The field is cleared before the delay, so a second call meanwhile takes the null path above.
    session.i = null
    val flags = session.a as FlagSource
    // The destroy delay comes from a flag and defaults to 2 seconds.
    val destroyDelay = flags.get(
      "gads:omid:destroy_webview_delay",
      2.toDuration(DurationUnit.SECONDS),
      ads_mobile_sdk.ao.a
    ) as Duration
    delay(destroyDelay)
    session.f.a.a()
  }

  private suspend fun dispatchAdEvent() {
    val manager = fragment as ads_mobile_sdk.of1
    // Events are dispatched only after that job has finished.
    manager.A.join()
    val dispatcher = manager.i
    manager.s.a()
    dispatcher.a(bundle as AdEvent)
  }
}
