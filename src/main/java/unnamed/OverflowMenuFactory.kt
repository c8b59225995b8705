/*
 * Builds and toggles the overflow bottom sheet for the current screen. The toggle entry point
 * compares the given activity with the one held in the weak activity reference: for a different or
 * collected activity it starts showMenuSheet on that activity's UI coroutine context; for the same
 * activity it only dismisses the held dialog. buildMenuItems first turns the package name,
 * activity type, TV mode, feature flags, tab manager state and the current page host into boolean
 * conditions. It then maps those conditions onto one fixed list of ItemState entries. The service
 * fields are captured once, when the object is first accessed, and every call shares them.
 */
package unnamed
import unnamed.FeatureFlags

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import com.torlelio.nextui.dialog.BottomSheetDialog
import com.torlelio.superapp.R
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.features.mainhub.MainActivity
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import com.torlelio.superapp.features.soundwave.SoundWaveActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import np.NPFog

/**
 * Being a Kotlin object, it has a single instance, so the dialog and activity references below are
 * shared by every caller in the process.
 */
object OverflowMenuFactory {

    /**
     * Evaluated once, when the object is first accessed, so BaseApplication.instance must already
     * be set by then; the later package-name comparisons all reuse this one value.
     */
    val packageName = BaseApplication.instance.getPackageNameOf()
    /**
     * Like the two fields after it, this is fetched from ServiceLocator once and then kept for the
     * object's lifetime, rather than looked up on each menu build.
     */
    val appSettings = ServiceLocator.getAppSettings()
    val tabManager = ServiceLocator.tabManager()
    val updateChecker = ServiceLocator.updateChecker()

    /**
     * Weak, so the singleton does not keep a dismissed dialog reachable; get() yields null once it
     * is collected, and the dismiss step then does nothing.
     */
    var dialogRef: WeakReference<BottomSheetDialog>? = null
    /**
     * When get() returns null because the activity was collected, the identity check in the toggle
     * fails, and the next call shows a new sheet instead of dismissing.
     */
    var activityRef: WeakReference<Activity>? = null

    // ================= TOGGLE =================

    fun toggleBottomSheet(
        activity: Activity,
        webView: BrowserWebView?,
        invoker: ActionInvoker? = null,
        showExpanded: Boolean = false,
        actionRunner: WebViewActionRunner? = null
    ) {
        // Identity comparison (!==), not equals: only the exact same activity instance counts as
        // the current owner of the sheet.
        if (activityRef?.get() !== activity) {
            // The activity must be a BaseActivity; this unchecked cast throws for any other
            // Activity. The scope uses that activity's uiContext, so the sheet is built on its UI
            // context.
            val scope = CoroutineScope((activity as BaseActivity).uiContext)
            scope.launch {
                // Runs as a coroutine because showMenuSheet is suspended, presumably around the
                // suspending buildMenuItems; the toggle itself returns before the sheet appears.
                showMenuSheet(activity, webView, invoker, showExpanded, actionRunner)
            }
            // Returning here means a call for a new activity never dismisses an older dialog in
            // the same call.
            return
        }

        // For the same activity this only closes the sheet: if the dialog was collected or is
        // already hidden, the call does nothing.
        dialogRef?.get()?.takeIf { it.isShowing }?.dismiss()
    }

    // ================= BUILD ITEMS =================

    // Builds the overflow menu items for the current screen.
    suspend fun buildMenuItems(
        activity: Activity,
        webView: BrowserWebView?,
        action: (() -> Any?)?
    ): List<ItemState> {

        // True only when the package name equals one specific literal and the screen is not
        // MainActivity; this drives the HOME_HUB entry alone.
        val isGoogleGms =
            packageName == "com.torlelio.superapp" &&
                    activity !is MainActivity

        // The && chain short-circuits, so FlagValues.get is read only on TV, in that package, on
        // MainActivity; the as Boolean cast throws if the flag holds another type. Drives
        // CUSTOMIZE.
        val isTvGmsDetails =
            packageName == "com.torlelio.superapp" &&
                    (activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
                    Configuration.UI_MODE_TYPE_TELEVISION &&
                    activity is MainActivity &&
                    FlagValues.get(
                        MainHubFlags.tvCustomize
                    ) as Boolean

        // The PLUS entry is hidden only when the package name equals this one literal.
        val isPlusVisible = packageName != "com.aospstudio.plus"

        // Governs only the HELP entry; the PLUS title and the premium locks use
        // computePremiumAccess instead.
        val isPremium = appSettings.isPremiumEnabled()

        // A null at any step of the chain, or an empty preset list, gives false, because of ==
        // true; this controls the export, import and diagnostics entries.
        val hasActions = (activity as? SoundWaveActivity)?.backPressHandler?.buildPresetMenuItems()?.isNotEmpty() == true

        val isQuickSearch = activity is QuickSearchActivity

        // Example: QuickSearchActivity on a phone, or on TV with a null webView, gives false,
        // which hides back, forward, tab list, new tab, site settings and both blocking toggles.
        val isMaximumTvVariant =
            isQuickSearch &&
                    (activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).
                        currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
                    webView != null

        val canUseTabsFlag = FeatureFlags.isEnabled(
            BrowserFeatureFlags.tabs
        )

        // Only whether action is non-null matters here; buildMenuItems never invokes it.
        val canRefreshFlag = webView != null &&
                action != null &&
                FeatureFlags.isEnabled(
                    WebAppFlags.refresh
                )

        val canDownloadsFlag = FeatureFlags.isEnabled(
            BrowserFeatureFlags.downloads
        )

        val canBookmarksFlag = FeatureFlags.isEnabled(
            BrowserFeatureFlags.bookmarks
        )

        val canViewHistoryFlag = FeatureFlags.isEnabled(
            BrowserFeatureFlags.historySurface
        )

        val canClearDataFlag = FeatureFlags.isEnabled(
            BrowserFeatureFlags.clearData
        )

        // This flag is reused below to gate both blocking shortcuts.
        val canEditFlag = FeatureFlags.isEnabled(
            BrowserFeatureFlags.premiumPrivacyProtection
        )

        val canSiteSettingsFlag = FeatureFlags.isEnabled(
            BrowserFeatureFlags.privacySettingsAccess
        )

        // Visible only when both this shortcut flag and the premiumPrivacyProtection flag are on.
        val canUseAdBlockFlag =
            FeatureFlags.isEnabled(
                BrowserFeatureFlags.adBlockingShortcut
            ) && canEditFlag

        val canUseTrackBlockFlag =
            FeatureFlags.isEnabled(
                BrowserFeatureFlags.trackerBlockingShortcut
            ) && canEditFlag

        // Short-circuit order means buildStoreLinks runs only on TV with the flag set; a null
        // store link hides INSTALL_MOBILE_APP.
        val isTvDownloadMobileVariant =
            (activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
                    Configuration.UI_MODE_TYPE_TELEVISION &&
                    FlagValues.get(
                        TvFlags.installMobileApp
                    ) as Boolean &&
                    ThemeColors2.buildStoreLinks(AppVariant.MOBILE_APP, packageName) != null

        val isSearchingHomePage = activity is MainActivity

        // A missing "app_quick_search" entry counts as enabled, since null != false; only an entry
        // that is explicitly disabled turns this off.
        val canUseHomeHubFlag = isSearchingHomePage &&
                AppSettings.getHomeMenuConfig().firstOrNull { it.id == "app_quick_search" }?.enabled != false &&
                FlagValues.get(
                TabFlags.homeIncognito
            ) as Boolean

        // Combined with canShowIncognito, so the incognito toggle needs both this flag and one of
        // the two screen conditions.
        val canCreateNewTab = FlagValues.get(
            BrowserFeatureFlags.incognito
        ) as Boolean

        // These four states are read once per build, so the returned items reflect them as of this
        // call.
        val incognitoStatus = tabManager.isIncognitoMode()
        val premiumStatus = updateChecker.computePremiumAccess()
        val adsStatus = tabManager.isBlockAds()
        val trackersStatus = tabManager.isBlockTracking()

        // With no webView the URL passed is null; hasUrl means only that the parser produced a
        // host.
        val host = UrlHostParser.parse(webView?.url)
        val hasUrl = host != null

        // The whitelist lookup runs only when a host exists and the whitelist flag is on.
        val inWhiteList =
            host != null &&
                    FlagValues.get(BrowserFeatureFlags.whitelist) as Boolean &&
                    SitePrivacyRules.isInWhitelist(host)

        // Whitelisted hosts give false, so both blocking toggles show unchecked with isEnabled and
        // isPremiumLock both false.
        val canControlBlocking =
            isMaximumTvVariant &&
                    hasUrl &&
                    !inWhiteList

        // Trackers are passed as false so that this evaluation reflects ads alone; evaluate is not
        // called when canControlBlocking is false.
        val isBlockedAd =
            canControlBlocking &&
                    BlockingPolicy.evaluate(host, premiumStatus, adsStatus, false).adsBlocked

        // The mirror of the ad check: ads are passed as false so that only trackersBlocked matters
        // here.
        val isBlockedTrackers =
            canControlBlocking &&
                    BlockingPolicy.evaluate(host, premiumStatus, false, trackersStatus).trackersBlocked

        // Counts the tabs of the current mode (incognito or normal). Example: 7 gives "7", 42
        // gives "42", 100 has three digits and gives "99+". Screens other than quick search get
        // null.
        val badgeText = if (isQuickSearch) {
            "${TabManager.snapshotTabs(incognitoStatus).size}".takeIf {
                it.length <= 2
            } ?: "99+"
        } else null

        // On quick search the incognito toggle is always available; on the main hub it depends on its flags
        val canShowIncognito = isMaximumTvVariant || canUseHomeHubFlag

        // A non-BaseActivity, or a null state, falls back to NONE and disabled, which matches none
        // of CHECK, DOWNLOAD or COMPLETE, so all three update entries are hidden.
        val updateState = (activity as? BaseActivity)?.loadUpdateState()
            ?: UpdateCheckState(DownloadState.NONE, false)
        val updateStatus = updateState.state

        // Every call returns the same 26 entries in this fixed order; hiding happens through
        // isVisible, not by leaving entries out. SETTINGS and EXIT leave isVisible at the
        // ItemState default. Titles are resolved with getString on each build.
        return listOf(
            ItemState(
                id = GridMenuItem.HOME_HUB,
                title = activity.getString(
                    NPFog.d(2091191351)
                ),
                iconRes = R.drawable.ic_main_hub,
                isVisible = isGoogleGms
            ),

            // back page from history
            ItemState(
                id = GridMenuItem.BACK,
                title = activity.getString(
                    NPFog.d(2091191381)
                ),
                iconRes = R.drawable.ic_back,
                isEnabled = webView?.canGoBack() == true,
                isVisible = isMaximumTvVariant
            ),

            // forward page from history
            ItemState(
                id = GridMenuItem.FORWARD,
                title = activity.getString(
                    NPFog.d(2091191361)
                ),
                iconRes = R.drawable.ic_forward,
                isEnabled = webView?.canGoForward() == true,
                isVisible = isMaximumTvVariant
            ),

            // tab list with the tab count as badge
            ItemState(
                id = GridMenuItem.TAB_LIST,
                title = activity.getString(
                    NPFog.d(2091191323)
                ),
                iconRes = R.drawable.ic_tabs,
                isVisible = isMaximumTvVariant && canUseTabsFlag,
                badgeText = badgeText
            ),

            ItemState(
                id = GridMenuItem.NEW_TAB,
                title = activity.getString(
                    NPFog.d(2091191352)
                ),
                iconRes = R.drawable.ic_newtab,
                isVisible = isMaximumTvVariant
            ),

            ItemState(
                id = GridMenuItem.REFRESH,
                title = activity.getString(
                    NPFog.d(2091191318)
                ),
                iconRes = R.drawable.ic_refresh,
                isVisible = canRefreshFlag
            ),

            ItemState(
                id = GridMenuItem.INCOGNITO_TOGGLE,
                title = activity.getString(
                    if (incognitoStatus)
                        R.string.action_incognito_disable_short
                    else NPFog.d(2091191346)
                ),
                iconRes = R.drawable.ic_incognito,
                featureId = "private_browsing",
                isChecked = incognitoStatus,
                isEnabled = premiumStatus,
                isPremiumLock = !premiumStatus,
                isVisible = canShowIncognito && canCreateNewTab
            ),

            ItemState(
                id = GridMenuItem.DOWNLOADS,
                title = activity.getString(
                    NPFog.d(2091191366)
                ),
                iconRes = R.drawable.ic_downloads,
                isVisible = isQuickSearch && canDownloadsFlag
            ),

            // saved bookmark list
            ItemState(
                id = GridMenuItem.BOOKMARK_LIST,
                title = activity.getString(
                    NPFog.d(2091191378)
                ),
                iconRes = R.drawable.ic_bookmarks_list,
                isVisible = isQuickSearch && canBookmarksFlag
            ),

            // history
            ItemState(
                id = GridMenuItem.HISTORY,
                title = activity.getString(
                    NPFog.d(2091191369)
                ),
                iconRes = R.drawable.ic_history,
                isVisible = isQuickSearch && canViewHistoryFlag
            ),

            ItemState(
                id = GridMenuItem.CLEAR_HISTORY,
                title = activity.getString(
                    NPFog.d(2091191391)
                ),
                iconRes = R.drawable.ic_clear_history,
                isVisible = isQuickSearch && canClearDataFlag
            ),

            // settings for the current page url
            ItemState(
                id = GridMenuItem.SITE_SETTINGS,
                title = activity.getString(
                    NPFog.d(2091190597)
                ),
                iconRes = R.drawable.ic_settings_security,
                isVisible = isMaximumTvVariant &&
                        hasUrl &&
                        canSiteSettingsFlag
            ),

            // ad block
            ItemState(
                id = GridMenuItem.AD_BLOCK_TOGGLE,
                title = activity.getString(
                    if (isBlockedAd)
                        R.string.quicksearch_ad_blocker_on_title
                    else NPFog.d(2091190353)
                ),
                iconRes = R.drawable.ic_ad_blocker,
                isChecked = isBlockedAd,
                isEnabled = canControlBlocking && premiumStatus,
                isPremiumLock = canControlBlocking && !premiumStatus,
                isVisible = isMaximumTvVariant &&
                        hasUrl &&
                        canUseAdBlockFlag,
                featureId = "privacy_blocking"
            ),

            // trackers
            ItemState(
                id = GridMenuItem.TRACKER_BLOCK_TOGGLE,
                title = activity.getString(
                    if (isBlockedTrackers)
                        R.string.quicksearch_tracker_blocker_on_title
                    else NPFog.d(2091190361)
                ),
                iconRes = R.drawable.ic_track_blocker,
                isChecked = isBlockedTrackers,
                isEnabled = canControlBlocking && premiumStatus,
                isPremiumLock = canControlBlocking && !premiumStatus,
                isVisible = isMaximumTvVariant &&
                        hasUrl &&
                        canUseTrackBlockFlag,
                featureId = "privacy_blocking"
            ),

            // export preset
            ItemState(
                id = GridMenuItem.SOUNDWAVE_EXPORT_PRESET,
                title = activity.getString(
                    NPFog.d(2091190891)
                ),
                iconRes = R.drawable.ic_export,
                isVisible = hasActions
            ),

            // import preset
            ItemState(
                id = GridMenuItem.SOUNDWAVE_IMPORT_PRESET,
                title = activity.getString(
                    NPFog.d(2091190888)
                ),
                iconRes = R.drawable.ic_import,
                isVisible = hasActions
            ),

            ItemState(
                id = GridMenuItem.SETTINGS,
                title = activity.getString(
                    NPFog.d(2091191317)
                ),
                iconRes = R.drawable.ic_settings
            ),

            ItemState(
                id = GridMenuItem.PLUS,
                title = when {
                    // This is a second premium query, separate from premiumStatus: true selects
                    // the first title and false the second.
                    updateChecker.computePremiumAccess() -> activity.getString(
                        NPFog.d(2091191539)
                    )
                    else -> activity.getString(
                        NPFog.d(2091191343)
                    )
                },
                iconRes = R.drawable.ic_subscription_premium_logo,
                isVisible = isPlusVisible
            ),

            ItemState(
                id = GridMenuItem.CUSTOMIZE,
                title = activity.getString(
                    NPFog.d(2091191384)
                ),
                iconRes = R.drawable.ic_customize,
                isVisible = isTvGmsDetails
            ),

            ItemState(
                id = GridMenuItem.INSTALL_MOBILE_APP,
                title = activity.getString(
                    NPFog.d(2091191344)
                ),
                iconRes = R.drawable.ic_install_mobile_app,
                isVisible = isTvDownloadMobileVariant
            ),

            ItemState(
                id = GridMenuItem.APP_UPDATE_CHECK,
                title = activity.getString(
                    NPFog.d(2091191549)
                ),
                iconRes = R.drawable.ic_refresh,
                isEnabled = updateState.enabled,
                isVisible = updateStatus == DownloadState.CHECK
            ),

            ItemState(
                id = GridMenuItem.APP_UPDATE_DOWNLOAD,
                title = activity.getString(
                    NPFog.d(2091191547)
                ),
                iconRes = R.drawable.ic_downloads,
                isEnabled = updateState.enabled,
                isVisible = updateStatus == DownloadState.DOWNLOAD
            ),

            ItemState(
                id = GridMenuItem.APP_UPDATE_COMPLETE,
                title = activity.getString(
                    NPFog.d(2091191546)
                ),
                iconRes = R.drawable.ic_refresh,
                isEnabled = updateState.enabled,
                isVisible = updateStatus == DownloadState.COMPLETE
            ),

            ItemState(
                id = GridMenuItem.SOUNDWAVE_AUDIO_DIAGNOSTICS,
                title = activity.getString(
                    NPFog.d(2091190890)
                ),
                iconRes = R.drawable.ic_info,
                isVisible = hasActions
            ),

            ItemState(
                id = GridMenuItem.HELP,
                title = activity.getString(
                    NPFog.d(2091190642)
                ),
                iconRes = R.drawable.ic_settings_help,
                isVisible = isPremium
            ),

            ItemState(
                id = GridMenuItem.EXIT,
                title = activity.getString(
                    NPFog.d(2091191636)
                ),
                iconRes = R.drawable.ic_exit_app
            )
        )
    }
}
