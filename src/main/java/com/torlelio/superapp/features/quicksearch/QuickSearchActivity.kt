/*
 * Runs the quick search screen: a navigation host whose shell fragment holds a pager of browser
 * tabs and an overlay navigation host for the tab list. onCreate sets the content and then reaches
 * attachShellFragment, either at once when the shell view already exists or later through the
 * registered fragment callbacks. attachShellFragment binds the views and launches setUpTabs, which
 * builds the pager adapter, selects a tab and handles the launching intent. The active tab id
 * lives in activeTabId and is checked again against TabManager's snapshot for the current mode, so
 * a stale id falls back to the first tab. Intents and overlay result bundles become tab
 * selections, new tabs or a Web3 consent screen, and lifecycle callbacks save the id or, for a
 * finishing private session, wipe tabs and web data.
 */
package com.torlelio.superapp.features.quicksearch
import unnamed.FeatureFlags

import android.app.PictureInPictureParams
import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.util.Rational
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.torlelio.superapp.R
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.app.base.BaseNavigationActivity
import com.torlelio.superapp.features.quicksearch.fragment.QuickSearchShellFragment
import kotlinx.coroutines.launch
import np.NPFog
import com.torlelio.superapp.features.web3.Web3Activity
import unnamed.AudioState
import unnamed.ClickDispatcher2
import unnamed.ClickHandler
import unnamed.ConfigurationCallback
import unnamed.FeatureFlag
import unnamed.FontCompat
import unnamed.HomePage
import unnamed.ItemModel
import unnamed.LaunchGuard
import unnamed.NavDestinationListener
import unnamed.NewTabBehavior
import unnamed.OverlayNavOptions
import unnamed.SlotBinding
import unnamed.ServiceLocator
import unnamed.QuickSearchResults
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import unnamed.QuickSearchLambda
import unnamed.QuickSearchLoadingCoroutine
import unnamed.QuickSearchNewTab
import unnamed.PrivacyViewModel
import unnamed.BrowserTabFragment
import unnamed.TabStoreReset
import unnamed.ShellViewCallbacks
import unnamed.TabManager
import unnamed.TabbedStateAdapter
import unnamed.Web3Features
import unnamed.Web3UrlPolicy

class QuickSearchActivity : BaseNavigationActivity() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Assigned only in attachShellFragment, so every callback that can run earlier checks
     * ::binding.isInitialized first. This includes the case where onCreate returned early through
     * LaunchGuard.
     */
    lateinit var binding: SlotBinding
    val showsBackButton: Boolean = true
    val showsTitleBar: Boolean = true
    val isFullscreenAllowed: Boolean = true

    /**
     * Both lateinit fields are set together in attachShellFragment. getShellFragmentManager and
     * handleResultBundle guard on quickSearchShellFragment before using them.
     */
    lateinit var quickSearchShellFragment: QuickSearchShellFragment
    lateinit var quickSearchOverlayNavHost: NavHostFragment
    /**
     * Both stay null until setUpTabs has built the adapter, which is why selectTab, requestTvFocus
     * and getActiveTabFragment use safe calls on them.
     */
    var tabAdapter: TabbedStateAdapter? = null
    var tabViewPager: ViewPager2? = null

    /**
     * Read from the browser settings in setUpTabs and false until then. It decides which tab set
     * TabManager snapshots and whether state is saved or wiped.
     */
    var isPrivateMode: Boolean = false
    @JvmField
    var activeTabId: String? = null
    var isPipAllowed: Boolean = false
    /**
     * onUserLeaveHint uses this ratio for picture-in-picture, falling back to 16:9 when it is
     * null.
     */
    var pipAspectRatio: Rational? = null

    var isInPipMode: Boolean = false
    /**
     * Set by handleIncomingIntent to "TRIGGER_AI_MODE" or "TRIGGER_MICROPHONE" instead of acting
     * on the intent directly.
     */
    var pendingAction: String? = null
    var pendingRestore: Boolean = false
    var configurationCallback: ConfigurationCallback? = null

    /** The quick search results panel over the tabs (QuickSearchLambda kind 1 builds it on first use). */
    val lazyViewHolder = lazy(LazyThreadSafetyMode.NONE, QuickSearchLambda(this, 1))
    /**
     * Receives the resolved active tab id from selectTab and again just before the tab list is
     * opened.
     */
    val viewModel: PrivacyViewModel by viewModels()
    /** The quick search input delegate (QuickSearchLambda kind 0). */
    val searchDelegate = lazy(LazyThreadSafetyMode.NONE, QuickSearchLambda(this, 0))

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configurationCallback?.onConfigurationChanged()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val uiModeManager = getSystemService("uimode") as UiModeManager
        // On TV, back and menu keys go to the current tab content first.
        if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
            listOf(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU).contains(event.keyCode)) {
            // getKeyHandler returns null until the shell is attached, so early key events fall
            // through to normal dispatch.
            val keyHandler = getKeyHandler()
            if (keyHandler != null && keyHandler.handleKeyEvent(event)) return true
        }
        return super.dispatchKeyEvent(event)
    }

    @Suppress("DEPRECATION")
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Keeps the flag in step with the system, including when the window leaves
        // picture-in-picture.
        isInPipMode = isInPictureInPictureMode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a redirect, onCreate returns with no content or binding set, and later callbacks rely
        // on the isInitialized checks to cope with that.
        if (LaunchGuard.redirectIfNeeded(this)) {
            return
        }
        NPFog.d(2092698696).also { setContentView(it) }
        setupNavHost(R.id.nav_host, R.xml.quick_search_nav_graph)
        val childFragmentManager: FragmentManager = mainNavHostFragment.childFragmentManager
        val callbacks = ShellViewCallbacks(this, 1)
        // Registered with recursive set to false, so only fragments directly in the nav host's
        // child manager are reported.
        childFragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)
        // The shell fragment may already have its view; attach right away in that case.
        val fragment = childFragmentManager.primaryNavigationFragment as? QuickSearchShellFragment
        if (fragment != null) {
            val view = fragment.view
            if (view != null) {
                // Unregistering first keeps the callbacks from attaching the same shell again.
                // attachShellFragment also ignores a second call once binding is set.
                childFragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)
                attachShellFragment(fragment, view, savedInstanceState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Before the shell is attached there is no tab state to save.
        if (!::binding.isInitialized) return
        // The resolved id, not the raw field, goes into the bundle under "active_tab_id", where
        // setUpTabs reads it back.
        val activeId = getActiveTabId()
        activeTabId = activeId
        outState.putString("active_tab_id", activeId)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Picture-in-picture is tried only when the device supports it, the screen allows it, and
        // the session is not private.
        if (packageManager.hasSystemFeature("android.software.picture_in_picture") &&
            isPipAllowed && !isPrivateMode) {
            try {
                val ratio = pipAspectRatio ?: Rational(16, 9)
                val params = PictureInPictureParams.Builder().setAspectRatio(ratio).build()
                // The flag is raised before the call and dropped again if the system refuses the
                // request.
                isInPipMode = true
                if (!enterPictureInPictureMode(params)) {
                    isInPipMode = false
                }
            } catch (e: IllegalArgumentException) {
                isInPipMode = false
                Log.e("QuickSearchActivity", "onUserLeaveHint: Error entering PiP", e)
            } catch (e: IllegalStateException) {
                isInPipMode = false
                Log.e("QuickSearchActivity", "onUserLeaveHint: PiP state was not valid", e)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // A private session never stores its active tab id.
        if (isPrivateMode) return
        val activeId = getActiveTabId()
        activeTabId = activeId
        lifecycleScope.launch { TabManager.saveActiveTabId(applicationContext, activeId) }
    }

    override fun onPause() {
        super.onPause()
        val shellBinding = if (::binding.isInitialized) binding else null
        if (shellBinding != null && isPrivateMode) {
            // Private mode runs QuickSearchLoadingCoroutine kind 0 on pause and kind 1 on resume,
            // both with the current binding.
            lifecycleScope.launch { QuickSearchLoadingCoroutine(this@QuickSearchActivity, shellBinding, 0).run() }
        }
    }

    override fun onResume() {
        super.onResume()
        // A resumed window is never in picture-in-picture, so the flag is cleared before anything
        // else.
        isInPipMode = false
        val shellBinding = (if (::binding.isInitialized) binding else null) ?: return
        // Back from a fullscreen video or PiP, the system bars are shown again.
        WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
        if (isPrivateMode) {
            lifecycleScope.launch { QuickSearchLoadingCoroutine(this@QuickSearchActivity, shellBinding, 1).run() }
        } else {
            (shellBinding.state as View).visibility = View.GONE
            (shellBinding.bytes as View).visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Without a binding nothing was set up, so only the superclass runs.
        if (!::binding.isInitialized) {
            super.onDestroy()
            return
        }
        // Cleanup happens only when the activity is really finishing, not when it is recreated for
        // a configuration change.
        if (isFinishing) {
            if (isPrivateMode) {
                TabManager.clearTabs(applicationContext, true)
                // A private session leaves no cookies or web storage behind.
                WebStorage.getInstance().deleteAllData()
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
                (lazyViewHolder.value as QuickSearchResults).reset()
            } else if (AudioState.clearTabsOnExit()) {
                TabManager.clearTabs(applicationContext, false)
                // The store reset runs on the application scope so it can outlive this activity's
                // lifecycleScope, which is cancelled on destroy.
                BaseApplication.instance.applicationScope.launch(block = TabStoreReset(this))
            }
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Before the shell is attached, this returns without storing or handling the new intent.
        if (!::binding.isInitialized) return
        // Storing the intent lets handleIncomingIntent replace it with an empty Intent once a URL
        // has been used, so it is not opened twice.
        setIntent(intent)
        handleIncomingIntent(intent)
    }

    val isAppLockAllowed: Boolean
        get() = FontCompat.packageNameOf(this) != "com.example.browser"

    val keepsAlive: Boolean = true

    /** Returns the first [BrowserTabFragment] among the visible children of the shell's fragments. */
    fun getKeyHandler(): BrowserTabFragment? {
        val fm = getShellFragmentManager() ?: return null
        // The search looks one level below the shell's own fragments, in each one's child manager,
        // and returns the first visible BrowserTabFragment in fragment order.
        return fm.fragments.asSequence()
            .flatMap { it.childFragmentManager.fragments }
            .filter { it.isVisible }
            .filterIsInstance<BrowserTabFragment>()
            .firstOrNull()
    }

    fun getShellFragmentManager(): FragmentManager? {
        if (!::quickSearchShellFragment.isInitialized) return null
        val shell = quickSearchShellFragment
        // Returns null both before the shell is assigned and while it is not added to its host.
        return if (shell.isAdded) shell.childFragmentManager else null
    }

    fun getActiveTabFragment(): BrowserTabFragment? {
        val adapter = tabAdapter ?: return null
        if (adapter.itemCount == 0) return null
        val activeId = activeTabId
        // Unlike getActiveTabId, this uses activeTabId unchecked; a null or unknown id gives index
        // -1 and so a null result.
        val index = if (activeId != null) adapter.indexOfTab(activeId) else -1
        if (index < 0 || index >= adapter.itemCount) return null
        val itemId = adapter.getItemId(index)
        if (itemId == -1L) return null
        // Fragments created by the pager adapter are tagged "f" + item id.
        val tag = "f$itemId"
        return (getShellFragmentManager()?.findFragmentByTag(tag) as? BrowserTabFragment)
    }

    fun handleIncomingIntent(intent: Intent?) {
        intent ?: return
        // The flags are checked in order: AI mode wins over microphone, and either one returns
        // before any URL is read. Removing the extra keeps the same intent from firing again when
        // handled twice.
        if (intent.getBooleanExtra("triggerAiMode", false)) {
            pendingAction = "TRIGGER_AI_MODE"
            intent.removeExtra("triggerAiMode")
            return
        }
        if (intent.getBooleanExtra("triggerMicrophone", false)) {
            pendingAction = "TRIGGER_MICROPHONE"
            intent.removeExtra("triggerMicrophone")
            return
        }
        val urlExtra = intent.getStringExtra("url")
        if (urlExtra != null) {
            // A URL already approved through the consent gate opens directly.
            val alreadyApproved = intent.getBooleanExtra("web3_approved", false)
            if (!alreadyApproved && launchWeb3Consent(urlExtra)) {
                // When the consent gate takes the URL, the intent is emptied and no tab is opened.
                setIntent(Intent())
                return
            }
            openInNewTab(urlExtra)
            setIntent(Intent())
        } else {
            // With no URL, the current tab is selected again with force, so the pager moves to it.
            selectTab(activeTabId, force = true)
        }
    }

    /**
     * Checks [url] against the Web3 policy and, on a match, opens the consent gate.
     *
     * Returns `true` when the URL must not be opened as a normal tab.
     */
    fun launchWeb3Consent(url: String): Boolean {
        val normalLoadShouldContinue = Web3UrlPolicy.isWeb3Url(url)

        // With the flag off, the consent screen is never started and the isWeb3Url result is
        // returned as it is.
        if (!FeatureFlags.get<Boolean>(Web3Features.getWeb3Enabled())) return normalLoadShouldContinue

        val connector = Web3UrlPolicy.INSTANCE.resolve(url)
        // Traced cases: no connector and not a Web3 URL gives false, so a tab opens; no connector
        // but a Web3 URL gives true, so nothing opens.
        if (connector == null && !normalLoadShouldContinue) return false
        if (connector == null) return true

        val result = runCatching {
            startActivity(Web3Activity.newIntent(this, connector.url))
            true
        }
        val failed = result.exceptionOrNull()
        if (failed != null) Log.w("QuickSearchActivity", "openWeb3Consent: unable to open consent gate", failed)
        // Once a connector is found the result is true whether or not starting Web3Activity threw;
        // a failure is only logged.
        return result.getOrDefault(true)
    }

    fun handleResultBundle(bundle: Bundle): Boolean {
        if (!::quickSearchShellFragment.isInitialized) return false

        // Only the first matching key is handled. Every path returns true, including bundles with
        // no known key; false comes only before the shell is attached.
        when {
            bundle.containsKey("show_tab_list") -> {
                // The resolved id is written into the same bundle, which becomes the navigation
                // arguments for the tab list.
                bundle.putString("active_tab_id", getActiveTabId())
                // Each guard skips navigation but still reports the bundle as handled: a finishing
                // activity, saved fragment state, or a lifecycle below STARTED.
                if (isFinishing || isDestroyed) return true
                val navCtrl = quickSearchOverlayNavHost.childFragmentManager
                if (navCtrl.isStateSaved) return true
                if (lifecycle.currentState < Lifecycle.State.STARTED) return true
                viewModel.setActiveTabId(getActiveTabId())
                val navController = quickSearchOverlayNavHost.navController
                val destination = navController.currentDestination
                // Navigation is skipped when the tab list is already the current destination, so
                // it is never stacked twice.
                if (destination == null || destination.id != R.id.tabListFragment) {
                    navController.navigate(R.id.action_overlay_to_tab_list, bundle, OverlayNavOptions.create())
                }
                return true
            }

            bundle.containsKey("selectedTabId") -> {
                val tabId = bundle.getString("selectedTabId")
                if (tabId != null) selectTab(tabId, force = true)
                return true
            }

            bundle.containsKey("tabClosed") -> {
                // Without force, the pager only moves if the surviving tab's index differs from
                // the current page.
                selectTab(getActiveTabId(), force = false)
                requestTvFocus()
                return true
            }

            bundle.containsKey("newlyCreatedTabId") -> {
                val tabId = bundle.getString("newlyCreatedTabId")
                if (tabId != null) selectTab(tabId, force = true)
                return true
            }

            bundle.containsKey("allTabsCleared") -> {
                TabManager.snapshotTabs(isPrivateMode)
                selectTab(getActiveTabId(), force = false)
                return true
            }

            bundle.containsKey("createNewTab") -> {
                // A null URL asks QuickSearchNewTab for a plain new tab.
                openInNewTab(null)
                return true
            }

            // A URL caught by the Web3 consent gate is not opened as a tab.
            bundle.containsKey("createNewTabWithUrl") -> {
                val url = bundle.getString("createNewTabWithUrl")
                if (url != null && launchWeb3Consent(url)) return true
                openInNewTab(url)
                return true
            }

            bundle.containsKey("tabListClosed") -> { requestTvFocus(); return true }
        }

        return true
    }

    fun openInNewTab(initialUrl: String?) {
        lifecycleScope.launch { QuickSearchNewTab(this@QuickSearchActivity, initialUrl, 0).run() }
    }

    suspend fun createTab(isPrivate: Boolean) {
        val description =
            getString(if (isPrivateMode) NPFog.d(2091191341) else R.string.action_normal_tab)
        val mode = if (isPrivateMode) NewTabBehavior.CONTINUE else AudioState.newTabBehavior()
        var url = HomePage.url(this)
        val id = TabManager.openTab(
            applicationContext,
            isPrivateMode,
            url,
            description,
            AudioState.newTabPosition(),
            isPrivate,
        )
        // The id returned by openTab becomes active at once, even when the method returns early on
        // the next line.
        activeTabId = id
        // In private mode, mode is always CONTINUE, so private sessions always stop here.
        if (isPrivate || isPrivateMode || mode == NewTabBehavior.CONTINUE) return
        // Ordinal 1 reads the home page URL again; ordinals 0 and 2 keep the value read above.
        when (mode.ordinal) {
            0 -> {}
            1 -> url = HomePage.url(this)
            2 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
        // The new ItemModel replaces the opened tab as the active one before the tab list is
        // persisted.
        val tab = ItemModel(url, description)
        TabManager.addTab(tab)
        activeTabId = tab.id
        TabManager.persistTabs(applicationContext)
        TabManager.removeTabFromStore(applicationContext, tab.id)
    }

    fun getActiveTabId(): String? {
        // For example, with tabs [a, b]: activeTabId "b" returns "b", while "c" or null returns
        // "a". An empty snapshot returns null. The field itself is not updated.
        val tabs = TabManager.snapshotTabs(isPrivateMode)
        if (tabs.isEmpty()) return null
        val current = activeTabId
        if (current != null && tabs.any { it.id == current }) return current
        return tabs.firstOrNull()?.id
    }

    fun requestTvFocus() {
        val uiModeManager = getSystemService("uimode") as UiModeManager
        if (uiModeManager.currentModeType == 4) {
            // The work is posted to the pager so it runs after pending layout; nothing happens
            // while the pager is null.
            tabViewPager?.post(ClickDispatcher2(this, 15))
        }
    }

    /**
     * This reads binding without a check, so it must only be called after attachShellFragment.
     */
    fun showTabsView() {
        (binding.bytes as View).visibility = View.VISIBLE
        (binding.state as View).visibility = View.GONE
    }

    fun selectTab(tabId: String?, force: Boolean) {
        // For example, with tabs [a, b]: "b" stays "b", while "x" or null becomes "a". With no
        // tabs the result is null.
        val resolvedTabId = tabId?.takeIf { id -> TabManager.snapshotTabs(isPrivateMode).any { it.id == id } }
                ?: TabManager.snapshotTabs(isPrivateMode).firstOrNull()?.id
        activeTabId = resolvedTabId
        viewModel.setActiveTabId(resolvedTabId)
        // The adapter is refreshed before the selection is set, so it sees the current tab list.
        tabAdapter?.refresh()
        tabAdapter?.setSelectedTab(resolvedTabId)
        if (resolvedTabId != null) TabManager.markTabAccessed(resolvedTabId, isPrivateMode)
        // Only normal mode saves the selection, matching onStop.
        if (!isPrivateMode) {
            val savedId = activeTabId
            lifecycleScope.launch { TabManager.saveActiveTabId(applicationContext, savedId) }
        }
        // After the pager has laid out the new list, it moves to the selected tab (without
        // animation); force moves it even when the index looks unchanged.
        tabViewPager?.post {
            val pager = tabViewPager ?: return@post
            val index = resolvedTabId?.let { tabAdapter?.indexOfTab(it) } ?: -1
            // An index of -1, meaning a missing tab or no adapter, leaves the pager where it is.
            if (index >= 0 && (force || pager.currentItem != index)) pager.setCurrentItem(index, false)
        }
    }

    fun attachShellFragment(
        shellFragment: QuickSearchShellFragment,
        fragmentView: View,
        savedInstanceState: Bundle?,
    ) {
        // Running a second time from onCreate or the callbacks does nothing once binding is set.
        if (::binding.isInitialized) return
        quickSearchShellFragment = shellFragment
        binding = SlotBinding.bind(fragmentView)
        // A missing overlay host fails at once through error(), which throws
        // IllegalStateException.
        val overlayNavHost = shellFragment.childFragmentManager
            .findFragmentById(R.id.quick_search_overlay_nav_host) as? NavHostFragment
            ?: error("Quick Search overlay NavHostFragment bulunamad\u0131.")
        quickSearchOverlayNavHost = overlayNavHost
        overlayNavHost.navController.addOnDestinationChangedListener(
            NavDestinationListener(this, 2))
        (binding.code as View).setOnClickListener(ClickHandler(this, 18))
        // setUpTabs suspends on lifecycleScope, so the tab fields can still be null right after
        // this method returns.
        lifecycleScope.launch { setUpTabs(savedInstanceState) }
    }

    /**
     * Restores (or seeds) the tabs of the current mode, puts them into the pager and selects the
     * saved tab, or the remembered/new one; then handles the launching intent.
     */
    private suspend fun setUpTabs(savedInstanceState: Bundle?) {
        // The mode is fixed here, before createTab and the adapter, because both depend on it.
        isPrivateMode = ServiceLocator.getBrowserSettings().isIncognitoMode()
        val savedTabId = savedInstanceState?.getString("active_tab_id")
        // A tab is created on every setup, including restores, and it sets activeTabId.
        createTab(false)
        // A saved id wins over the new one. For example, a saved "t3" starts the adapter at t3,
        // and with no saved id the tab from createTab is used.
        val initialTabId = savedTabId ?: activeTabId
        val adapter = TabbedStateAdapter(quickSearchShellFragment, isPrivateMode, initialTabId)
        tabAdapter = adapter
        // bind() keeps the pager (R.id.view_pager) in the binding's last view slot.
        val pager = binding.extras as ViewPager2
        // Tabs change through the tab list and the tab strip, not by swiping the page.
        pager.isUserInputEnabled = false
        pager.adapter = adapter
        tabViewPager = pager
        selectTab(initialTabId, force = true)
        // The launching intent is handled last, so a URL from it opens once the pager and adapter
        // exist.
        handleIncomingIntent(intent)
    }

}
