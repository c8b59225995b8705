/*
 * Runs the main hub screen: it inflates the main layout, checks the required views into a
 * MainViewBinding, and wires up the navigation host, the toolbar, the docked search and the
 * overflow menu. onCreate must run first, because binding, toolbarManager, toolbarController and
 * toolbarState are lateinit and are read later by the menu callbacks, by bindSearchUi and by the
 * destination listener. Incognito state lives in hubViewModel.incognito.enabled. The dialog
 * toggles it, the menu collector copies it into the incognito item's checked state, and the search
 * controller reads it through a lambda. Television mode, read from UiModeManager, changes the
 * toolbar style, insets, D-pad focus and task finishing.
 */
package com.torlelio.superapp.features.mainhub
import unnamed.FeatureFlags

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration.UI_MODE_TYPE_TELEVISION
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.activity
import com.torlelio.nextui.dialog.AlertDialogBuilder
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.SearchBar
import com.torlelio.nextui.elements.SearchView
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseNavigationActivity
import com.torlelio.superapp.app.settings.homemenu.HomeMenuEditorActivity

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import np.NPFog

import unnamed.ActivityResumeHelper
import unnamed.FontCompat
import unnamed.DownloadState
import unnamed.AppVariant
import unnamed.ThemeColors2
import unnamed.WindowInsetsHelper
import unnamed.ServiceLocator
import unnamed.AppHelper
import unnamed.HubSettingsFlags
import unnamed.DarkToolbarConfig
import unnamed.WindowInsetSide
import unnamed.MainMenuController
import unnamed.MainHubViewModel
import unnamed.MainViewBinding
import unnamed.NavigationStateHolder
import unnamed.PremiumBadge
import unnamed.ToolbarRenderSpec
import unnamed.BrowserFeatureFlags
import unnamed.SearchChromeObserver
import unnamed.DockedSearchController
import unnamed.SearchLayoutMode
import unnamed.DefaultToolbarConfig
import unnamed.Checks
import unnamed.ToolbarHelper
import unnamed.TvFlags
import unnamed.TvAppInstall
import unnamed.UiCompat

class MainActivity : BaseNavigationActivity() {
    /**
     * Same object as this, used as the Context in updateSearchBarStyle and for the UiModeManager
     * lookup in onCreate.
     */
    val selfActivity: MainActivity = this

    /**
     * These four are assigned only in onCreate, after the required views pass their checks.
     * Reading them earlier, or after onCreate returned on a missing view, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainViewBinding
    lateinit var toolbarManager: MainMenuController
    lateinit var toolbarController: ToolbarHelper
    lateinit var toolbarState: ToolbarRenderSpec
    /**
     * Stays null until the bindSearchUi coroutine assigns it, so onDestroy releases it through a
     * safe call.
     */
    var searchController: DockedSearchController? = null

    override fun shouldRequestAds(): Boolean
        = false
    override fun usesFragmentHost(): Boolean = true
    override fun isLiquidEnabled(): Boolean = true
    override fun isOrientationLocked(): Boolean = true

    /**
     * Read only by updateSearchBarStyle, where it picks the AI style when incognito is off;
     * nothing in this class sets it to false.
     */
    var aiModeEnabled = true
    val hubViewModel: MainHubViewModel by viewModels()

    /**
     * Gates incognito together with the feature flag, both in showIncognitoDialog and in the menu
     * item's visibility.
     */
    var incognitoAllowed = true

    /**
     * Holds the collector started by the most recent onCreateOptionsMenu, so that collector can be
     * cancelled before a new menu gets its own.
     */
    private var menuCollectorJob: Job? = null

    /**
     * True only when the package name matches this exact string; any other package name returns
     * false.
     */
    override fun isStartTaskEnabled(): Boolean {
        return FontCompat.packageNameOf(this) == "com.torlelio.superapp"
    }

    /**
     * Returns silently when the incognito flag is off or incognitoAllowed is false. Users with
     * premium access get a confirm dialog whose texts match the current state; everyone else gets
     * the premium sheet keyed "private_browsing". Example: when enabled is true, the dialog uses
     * the disable texts and its positive button sets enabled to false.
     */
    fun showIncognitoDialog() {
        if (!(FeatureFlags.get(BrowserFeatureFlags.incognito) as Boolean) || !incognitoAllowed) {
            return
        }

        if (ServiceLocator.getPremiumLicenseManager().computePremiumAccess()) {
            // A null value counts as off, because only an exact true matches.
            val isIncognitoModeOn = hubViewModel.incognito.enabled.value == true

            val title = if (isIncognitoModeOn) R.string.dialog_incognito_disable_title else R.string.dialog_incognito_title
            val message = if (isIncognitoModeOn) R.string.dialog_incognito_disable_msg else R.string.dialog_incognito_msg
            val positiveButtonText =
                if (isIncognitoModeOn) R.string.dialog_incognito_disable_okay else R.string.dialog_incognito_okay
            val negativeButtonText =
                if (isIncognitoModeOn) R.string.dialog_incognito_disable_cancel else R.string.dialog_incognito_cancel
            AlertDialogBuilder(this)
                .setTitle(getString(title))
                .setMessage(getString(message))
                .setCancelable(false)
                .setNegativeButton(negativeButtonText) { _, _ -> }
                .setPositiveButton(positiveButtonText) { _, _ ->
                    // toggle
                    hubViewModel.incognito.setEnabled(!isIncognitoModeOn)
                }.show()
        } else {
            AppHelper.showPremiumSheet(this, "private_browsing", null)
        }
    }

    fun openHomeMenuEditor() {
        // Checks the same flag that hides action_customize in the menu, so a call with the flag
        // off does nothing.
        if (!(FeatureFlags.get(HubSettingsFlags.homeMenuEditor) as Boolean)) return
        val intent = Intent(this, HomeMenuEditorActivity::class.java)
        startActivity(intent)
    }

    /**
     * Launched from onCreate in lifecycleScope after binding is set. It builds the docked
     * controller, whose callbacks forward query, voice, clear and commit events to
     * hubViewModel.search, and which reads incognito through a lambda so each call sees the
     * current value.
     */
    suspend fun bindSearchUi() {
        val searchView = binding.searchView as SearchView
        val searchBar = binding.searchBar as SearchBar
        searchController = DockedSearchController(
            this,
            this,
            searchView,
            searchBar,
            lifecycleScope,
            { query: String -> hubViewModel.search.onQueryChanged(query) },
            { hubViewModel.search.onVoiceQueryRequested() },
            { hubViewModel.search.onClearPressed() },
            { hubViewModel.incognito.enabled.value == true },
            { query: String -> hubViewModel.search.onQueryCommitted(query) },
            SearchLayoutMode.DOCKED,
        )

        val actionButton = (binding.root as CoordinatorLayout).findViewById<Button>(NPFog.d(2092633583))
        val resultsList = (binding.root as CoordinatorLayout).findViewById<RecyclerView>(NPFog.d(2092632071))
        // The same resultsList gets the TV key listener below.
        searchController?.attach(resultsList, actionButton)

        // The bottom bar is optional in the layout; the chrome observer is added to the activity
        // lifecycle only when the bar exists.
        val bottomBar = binding.bottomBar as FrameLayout?
        if (bottomBar != null) {
            lifecycle.addObserver(
                SearchChromeObserver(
                    binding.root as CoordinatorLayout,
                    bottomBar,
                    binding.searchBar as SearchBar,
                    binding.searchView as SearchView,
                ),
            )
        }

        val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

        // On TV, D-pad up at the top of the results moves focus back to the search bar
        if (uiModeManager.currentModeType == UI_MODE_TYPE_TELEVISION) {
            // Returns the result of requestFocus as the consumed flag, so the event counts as
            // handled only if focus actually moved. Example: with the list scrolled to the top,
            // canScrollVertically(-1) is false, so pressing up sends focus to the search bar.
            // Every other key returns false and keeps its default handling.
            resultsList.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP &&
                    !resultsList.canScrollVertically(-1)
                ) {
                    (binding.searchBar as SearchBar).requestFocus()
                } else {
                    false
                }
            }
        }
    }

    /**
     * Does nothing when the bar has no navigation icon. mutate lets the tint stay on this icon
     * instead of spreading to other users of the same drawable, and the tint is the state list's
     * default color.
     */
    fun tintNavigationIcon(@ColorRes colorRes: Int) {
        (binding.searchBar as SearchBar).navigationIcon?.mutate()
            ?.setTint(
                UiCompat.getColorStateList(this, colorRes).getDefaultColor(),
            )
    }

    /**
     * Incognito wins over AI mode, and AI mode wins over the plain style. Example: with incognito
     * on and aiModeEnabled true, the bar gets the incognito icon and the outline stroke.
     */
    fun updateSearchBarStyle(isIncognitoModeOn: Boolean) {
        val isAIMode = aiModeEnabled
        val ctx = selfActivity

        if (isIncognitoModeOn) {
            (binding.searchBar as SearchBar).strokeColor = UiCompat.getColor(ctx, R.color.md_theme_outline)
            (binding.searchBar as SearchBar).setNavigationIcon(R.drawable.ic_incognito)
            tintNavigationIcon(R.color.md_theme_item_color)
        } else if (isAIMode) {
            (binding.searchBar as SearchBar).strokeColor = UiCompat.getColor(ctx, R.color.quicksearch_accent_color)
            (binding.searchBar as SearchBar).setNavigationIcon(R.drawable.ic_ai_mode)
            tintNavigationIcon(R.color.quicksearch_accent_color)
        } else {
            (binding.searchBar as SearchBar).strokeColor = UiCompat.getColor(ctx, R.color.md_theme_outline)
            (binding.searchBar as SearchBar).setNavigationIcon(R.drawable.ic_search)
            tintNavigationIcon(R.color.md_theme_item_color)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activity.onCreate(this)
        super.onCreate(savedInstanceState)

        val layoutInflater = layoutInflater
        // Inflated without a parent so the root can be handed to setContentView after the required
        // views pass their checks.
        val inflatedView = layoutInflater.inflate(R.layout.activity_main, null, false)

        // Optional views are looked up first and may be null; MainViewBinding receives them as
        // they are.
        val bottomBar = UiCompat.findView(inflatedView, R.id.bottom_bar) as FrameLayout?
        val chipPlusLogo = UiCompat.findView(inflatedView, R.id.chip_plus_logo) as Button?
        val chipPlusLogoIcon = UiCompat.findView(inflatedView, R.id.chip_plus_logo_icon) as FrameLayout?
        val rootLayout = inflatedView as CoordinatorLayout

        // Required views are checked in layout order; the first missing one is reported
        var missingViewId = R.id.docked_searchbar
        // missingViewId is advanced before each required lookup, so on failure it names the first
        // view missing. Example: if search_bar is absent, the block returns null with
        // missingViewId still set to R.id.search_bar. docked_searchbar and nav_host_main are only
        // checked for presence, not kept.
        val viewBinding = run {
            if (UiCompat.findView(inflatedView, R.id.docked_searchbar) == null) return@run null
            missingViewId = R.id.main
            val mainContent = UiCompat.findView(inflatedView, R.id.main) as CoordinatorLayout?
                ?: return@run null
            val microphoneContainerBack = UiCompat.findView(inflatedView, R.id.microphone_btn) as FrameLayout?
            missingViewId = R.id.nav_host_main
            if ((UiCompat.findView(inflatedView, R.id.nav_host_main) as FragmentContainerView?) == null) return@run null
            missingViewId = R.id.search_bar
            val searchBar = UiCompat.findView(inflatedView, R.id.search_bar) as SearchBar?
                ?: return@run null
            val searchViewMicrophone = UiCompat.findView(inflatedView, R.id.search_bar_microphone) as Button?
            missingViewId = R.id.search_view
            val searchView = UiCompat.findView(inflatedView, R.id.search_view) as SearchView?
                ?: return@run null
            MainViewBinding(
                rootLayout,
                bottomBar,
                chipPlusLogo,
                mainContent,
                searchBar,
                searchViewMicrophone,
                searchView,
            )
        }

        // The error message uses the resource name of the missing view. The return stops onCreate
        // before setContentView, which leaves every lateinit field unset.
        if (viewBinding == null) {
            Checks.failNull(
                "Missing required view with ID: " + inflatedView.resources.getResourceName(missingViewId),
            )
            return
        }
        binding = viewBinding

        setContentView(rootLayout)
        (binding.searchBar as SearchBar).setOnClickListener {
            (binding.searchView as SearchView).show()
        }

        // The nav host fragment is looked up further down by this same container id.
        setupNavHost(R.id.nav_host_main, R.xml.nextapp_hub_nav_graph)

        // The second callback invalidates the options menu and returns false. Invalidation runs
        // onCreateOptionsMenu again, which also restarts the incognito collector.
        toolbarManager = MainMenuController(
            selfActivity,
            ::buildHomeOverflowSheetItems,
            { invalidateOptionsMenu(); false },
        )

        val uiModeManager = selfActivity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Insets are applied only off TV. On API 30 and up, the main content and the bottom bar
        // each get top insets; below that, the root gets full insets.
        if (uiModeManager.currentModeType != UI_MODE_TYPE_TELEVISION) {

            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsHelper.applyInsets(
                    *arrayOf(
                        Pair(binding.mainContent as CoordinatorLayout, WindowInsetSide.TOP_ONLY),
                        Pair(binding.bottomBar as FrameLayout?, WindowInsetSide.TOP_ONLY),
                    ),
                )
            } else {
                WindowInsetsHelper.applyInsets(
                    *arrayOf(Pair(binding.root as CoordinatorLayout, WindowInsetSide.FULL)),
                )
            }
        }

        toolbarController = ToolbarHelper.setup(
            this,
            R.id.appbar,
            R.id.toolbar,
            null,
        )

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        val navController = navHostFragment.navController
        // Falls back to a string resource when there is no destination or its label is null.
        val defaultTitle = navController.currentDestination?.label ?: getString(NPFog.d(2091191538))
        // The home destination is dark. Other destinations use the default style, except on TV,
        // where every destination is dark.
        val initialStyle = if (navController.currentDestination?.id == R.id.homeFragment) {
            DarkToolbarConfig
        } else {
            if ((getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType != UI_MODE_TYPE_TELEVISION) {
                DefaultToolbarConfig
            } else {
                DarkToolbarConfig
            }
        }
        toolbarState = ToolbarRenderSpec(defaultTitle, R.font.zen_dots, null, initialStyle, null, null)

        toolbarController.bind(toolbarState)

        // Each destination change rebuilds toolbarState from the current spec with the style for
        // the new destination, using the same rule as the initial style, and then rebinds the
        // toolbar.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            toolbarState = when (destination.id) {
                R.id.homeFragment -> ToolbarRenderSpec.copy(toolbarState, null, null, DarkToolbarConfig, 5)
                else -> {
                    if ((getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType != UI_MODE_TYPE_TELEVISION) {
                        ToolbarRenderSpec.copy(toolbarState, null, null, DefaultToolbarConfig, 5)
                    } else {
                        ToolbarRenderSpec.copy(toolbarState, null, null, DarkToolbarConfig, 5)
                    }
                }
            }
            toolbarController.bind(toolbarState)
        }

        // Runs after binding is set, because bindSearchUi reads it; lifecycleScope cancels the job
        // when the activity is destroyed.
        lifecycleScope.launch {
            bindSearchUi()
        }

        if (uiModeManager.currentModeType == UI_MODE_TYPE_TELEVISION) {
            // On TV, adds a callback that can always run and calls finishAffinity, which finishes
            // this activity and the ones below it in the task with the same affinity; refresh is
            // called right after registering.
            val registry = stateHolder
            registry.callbacks.add(object : NavigationStateHolder.Callback {
                override fun canRun() = true
                override fun run() = finishAffinity()
            })
            registry.refresh()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Let the toolbar manager populate the menu.
        val result = MainMenuController.onCreateMenu(toolbarManager, menu)

        menu.findItem(R.id.action_customize)?.isVisible =
            FeatureFlags.get(HubSettingsFlags.homeMenuEditor) as Boolean

        val shouldShowIncognitoButton =
            incognitoAllowed && FeatureFlags.get(BrowserFeatureFlags.incognito) as Boolean
        // The title follows the current incognito state. The second argument to
        // PremiumBadge.decorate is true when the user lacks premium access.
        menu.findItem(R.id.action_incognito)?.let { incognitoItem ->
            incognitoItem.isVisible = shouldShowIncognitoButton
            val isIncognitoModeOn = hubViewModel.incognito.enabled.value == true
            val baseTitle = getString(
                if (isIncognitoModeOn) R.string.action_incognito_disable_short
                else NPFog.d(2091191346),
            )
            incognitoItem.title = PremiumBadge.decorate(
                baseTitle,
                !ServiceLocator.getPremiumLicenseManager().computePremiumAccess(),
                this,
            )
            incognitoItem.icon = getDrawable(
                NPFog.d(2092502322),
            )
        }

        menu.findItem(R.id.action_install_tv_app)?.let { tvMenuItem ->
            val isTelevision =
                (getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == UI_MODE_TYPE_TELEVISION
            // Shown only off TV, with the install flag on, and when store links for the TV variant
            // exist for this package.
            val shouldShowTVApp = isTelevision.not() && FeatureFlags.get(TvFlags.installTvApp) as Boolean &&
                    ThemeColors2.buildStoreLinks(AppVariant.TV_APP, packageName) != null
            tvMenuItem.isVisible = shouldShowTVApp
        }

        // App update actions are always hidden
        menu.findItem(R.id.action_app_update_check)?.isVisible = false
        menu.findItem(R.id.action_app_update_download)?.isVisible = false
        menu.findItem(R.id.action_app_update_complete)?.isVisible = false
        // Without the cancel, each menu rebuild would leave an older collector writing into a
        // stale Menu.
        menuCollectorJob?.cancel()
        menuCollectorJob = lifecycleScope.launch {
            // Keeps copying every emitted value into the checked state until it is cancelled or
            // the scope ends.
            hubViewModel.incognito.enabled.collect { enabled ->
                menu.findItem(R.id.action_incognito)?.isChecked = enabled
            }
        }

        return result
    }

    override fun onResume() {
        super.onResume()
        ActivityResumeHelper.onResumed(this, true)
    }

    override fun onDestroy() {
        // Released before super; if the search coroutine never assigned the controller, nothing is
        // released.
        searchController?.release()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items are matched in order: incognito, TV install, update actions, customize, then
        // toolbarManager, and finally super.
        when (item.itemId) {
            R.id.action_incognito -> {
                showIncognitoDialog()
                return true
            }
        }

        if (item.itemId == R.id.action_install_tv_app) {
            // The helper's result is returned as is, so a false here skips both toolbarManager and
            // super.
            return TvAppInstall.onMenuItemSelected(this, item.itemId)
        }

        when (item.itemId) {
            R.id.action_app_update_check,
            R.id.action_app_update_download,
            R.id.action_app_update_complete,
            -> {
                // Each update item maps to its DownloadState and is always consumed, even though
                // onCreateOptionsMenu hides these items.
                when (item.itemId) {
                    R.id.action_app_update_check -> handleEntitlementState(DownloadState.CHECK)
                    R.id.action_app_update_download -> handleEntitlementState(DownloadState.DOWNLOAD)
                    R.id.action_app_update_complete -> handleEntitlementState(DownloadState.COMPLETE)
                }
                return true
            }
        }

        if (item.itemId == R.id.action_customize) {
            openHomeMenuEditor()
            return true
        }
        // Gets any item not matched above; true means the controller handled it.
        if (toolbarManager.handleMenuSelection(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
