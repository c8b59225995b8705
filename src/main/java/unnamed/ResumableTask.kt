/*
 * Runs one of many start-up routines, chosen by a byte tag, against the object passed in as
 * target. Callers build it with a target and a kind through the secondary constructor, then run it
 * as a coroutine launch block. invoke forwards to run, which casts target to the type its branch
 * expects, so the kind and the target must match or a ClassCastException follows. Most branches
 * stay on the caller's dispatcher and switch to Dispatchers.IO only for license checks,
 * browsing-data counts and one preference read, touching views after that work returns. Two
 * branches delegate to private helpers that build an overflow menu and an icon picker list.
 */
package unnamed
import androidx.core.content.ContextCompat
import unnamed.StorageUtils

import android.app.UiModeManager
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlelio.nextui.dialog.AlertDialogBuilder
import com.torlelio.nextui.elements.CheckBox
import com.torlelio.nextui.elements.TextView
import com.torlelio.superapp.R
import com.torlelio.superapp.app.LauncherActivity
import com.torlelio.superapp.app.customtabs.CustomTabsActivity
import com.torlelio.superapp.app.settings.ClearBrowsingDataAdvancedActivity
import com.torlelio.superapp.app.settings.SettingsActivity
import com.torlelio.superapp.app.settings.appearance.AppearanceSelectorPreference
import com.torlelio.superapp.app.settings.fragment.AppearanceSettingsFragment
import com.torlelio.superapp.app.settings.fragment.DeviceCareSettingsFragment
import com.torlelio.superapp.app.settings.fragment.FileManagerSettingsFragment
import com.torlelio.superapp.app.settings.fragment.FollowUsFragment
import com.torlelio.superapp.app.settings.iconpicker.IconPickerActivity
import com.torlelio.superapp.app.subscription.SubscriptionActivity
import com.torlelio.superapp.app.subscription.SubscriptionLifetimeActivity
import com.torlelio.superapp.app.tips.DpadTipsActivity
import com.torlelio.superapp.features.burninfixer.BurnInFixerActivity
import com.torlelio.superapp.features.devicecare.fragment.DeviceCareHomeFragment
import com.torlelio.superapp.features.devicecare.work.service.IncognitoService
import com.torlelio.superapp.features.gamebooster.GameLauncherActivity
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog
import androidx.work.WorkManager as WorkScheduler
import unnamed.AppVariant as CompanionAppType

/**
 * kind selects the branch in run, and target is the object that branch casts and works on. Any
 * kind without its own case falls into the else branch, which treats target as an
 * IncognitoService.
 */
class ResumableTask(
    val kind: Byte,
    val started: Boolean,
    val target: Any?,
) : suspend (CoroutineScope) -> Unit {

    /** The form the callers build it in, as a launch block: (target, continuation, kind). */
    constructor(target: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(kind, false, target)

    /**
     * Lets an instance be passed wherever a suspend (CoroutineScope) -> Unit is expected, such as
     * a launch block; the value returned by run is dropped here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run(scope)
    }
    /**
     * kind is widened to Int so the integer literals below can match it. Each branch that
     * completes returns Unit.
     */
    suspend fun run(scope: CoroutineScope): Any? = when (kind.toInt()) {
        0, 2, 5, 7, 9, 10, 11, 14, 15, 18, 20, 22, 23 -> throw IllegalStateException("moved to ResumableTaskKinds")
        // Sets up the appearance settings screen. The detail title goes to the host only when the
        // host is a SettingsActivity; any other host gets no title.
        1 -> {
            val v = target as AppearanceSettingsFragment
            (v.activity as? SettingsActivity)?.showDetailTitle(v.getString(NPFog.d(2091190512)))
            // Returning here skips every preference lookup and listener assignment while the
            // fragment is not attached, although the title above has already been set.
            if (!v.isAdded) {
                return Unit
            }
            // Each preference is stored on the fragment and also kept in a local variable, so the
            // listeners below can be attached with safe calls. A key missing from the screen
            // yields null, and that preference then gets no listener.
            val p = v.findPreference<AppearanceSelectorPreference>("appearance_theme_mode")
            v.themeModePreference = p
            val p2 = v.findPreference<AppearanceSelectorPreference>("appearance_palette")
            v.palettePreference = p2
            val p3 = v.findPreference<SwitchPreferenceCompat>("force_dark_websites")
            v.searchIntegrationSwitch = p3
            val p4 = v.findPreference<SwitchPreferenceCompat>("appearance_contrast")
            v.highContrastSwitch = p4
            v.fontPreference = v.findPreference<Preference>("appearance_font")
            val p5 = v.findPreference<Preference>("app_icon_picker")
            v.darkModePreference = p5
            // One listener class serves several preferences by pairing the fragment with a
            // distinct index. The index numbering restarts at 0 for SelectionListener and again
            // for PreferenceListener.
            p?.selectionListener = SelectionListener(v, 0)
            p2?.selectionListener = SelectionListener(v, 1)
            p4?.onPreferenceChangeListener = PreferenceListener(v, 0)
            p3?.onPreferenceChangeListener = PreferenceListener(v, 1)
            v.fontPreference?.onPreferenceClickListener = PreferenceListener(v, 2)
            p5?.onPreferenceClickListener = PreferenceListener(v, 3)
            // updatePreferences runs on both sides of loadThemeSettings, so preference state is
            // refreshed once more after the theme settings load. Binding happens last.
            v.updatePreferences()
            v.loadThemeSettings()
            v.updatePreferences()
            SettingsBinder.bindPreferences(v)
            val p_ = v.themeModePreference
            // On a television UI mode, focus moves to the theme mode list. The request is posted
            // so it runs after the current setup rather than during it; on other devices focus is
            // left alone.
            if (v.requireContext().getSystemService("uimode").let { (it as UiModeManager).currentModeType } == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION) {
                p_?.recyclerView?.let { list -> list.post { list.requestFocus() } }
            }
            Unit
        }
        // Ranks bookmarks against the current query, using each bookmark's title and url joined by
        // a space as the searchable text (title "News" and url "n.com" give "News n.com"). The
        // results replace section 0.
        3 -> {
            val v = target as BookmarksActivity
            val bookmarks = AppHelper.findBestMatches(v, v.query, v.bookmarks, EntryType.BOOKMARK) { "${it.title} ${it.url}" }
            // The empty view and the results list are toggled together, so exactly one of them is
            // visible: the empty view for zero matches, the list otherwise.
            v.resultsAdapter?.submitItems(0, bookmarks, false)
            (v.searchBinding.emptyView as TextView).visibility = if (bookmarks.isEmpty()) View.VISIBLE else View.GONE
            (v.searchBinding.resultsList as RecyclerView).visibility = if (bookmarks.isNotEmpty()) View.VISIBLE else View.GONE
            Unit
        }
        // Chooses a subscription screen. If the plus app is installed, the lifetime screen opens.
        // Otherwise, without an active subscription, the purchase screen opens. With an active
        // subscription, the store's subscription management page opens only when the manage flag
        // is on; when it is off, nothing happens.
        4 -> {
            val activity = (target as ToolbarMenuController).context
            // Both checks run in a single IO switch and come back as a pair: first is whether the
            // plus app is installed, second is whether the subscription is active.
            val state = withContext(Dispatchers.IO) { PremiumLicenseManager.isPlusAppInstalled() to ServiceLocator.getPremiumLicenseManager().isSubscriptionActive() }
            if (state.first) {
                activity.startActivity(Intent(activity, SubscriptionLifetimeActivity::class.java))
            } else if (!state.second) {
                activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
            } else {
                val manageLinkEnabled = FeatureFlags.get(SubscriptionFlags.subscriptionManage) as Boolean
                if (manageLinkEnabled) {
                    val packageName = activity.packageName
                    val subscriptionSku = PeriodConstants.subscriptionProductId()
                    // The management page is addressed with the app's own package name and the
                    // subscription product id as query parameters.
                    val subscriptionUrl = "https://play.google.com/store/account/subscriptions?package=" + packageName + "&sku=" + subscriptionSku
                    // Television devices open the page in the in-app CustomTabsActivity with the
                    // address in the "website_url" extra. Other devices hand it to the system
                    // through ACTION_VIEW.
                    val isTv = activity.getSystemService("uimode").let { (it as UiModeManager).currentModeType } == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION
                    val intent = if (isTv) {
                        Intent(activity, CustomTabsActivity::class.java).putExtra("website_url", subscriptionUrl)
                    } else {
                        Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(subscriptionUrl)))
                    }
                    activity.startActivity(intent)
                }
            }
            Unit
        }
        6 -> {
            // Persists the open tabs using the chrome client's context.
            TabManager.persistTabs((target as BrowserChromeClient).context)
            Unit
        }
        // Toggles a session. An active current session is stopped; otherwise a SuspendBlock of
        // kind 8 is launched on IO in the application's main scope, with the app settings. The
        // promotion card is bound in both cases.
        8 -> {
            val current = ActiveSessions.current
            // current is read once for the test, and ActiveSessions.current is then read again
            // with a safe call, so stop is skipped if the session has been cleared in between.
            if (current != null && current.isActive()) {
                ActiveSessions.current?.stop()
            } else {
                // error throws IllegalStateException when either singleton is still null, so this
                // path must run after application start-up has filled both.
                val repositories = CoreRepositories2.instance ?: error("Core repositories are not initialized yet.")
                val settings = repositories.appSettings
                val runtimeScope = FontCompat.mainScope ?: error("Application runtime is not initialized yet.")
                CoroutineLauncher.launch(runtimeScope, Dispatchers.IO, null, SuspendBlock(settings, null, 8), 2)
            }
            // Promotion binding follows the session toggle on both paths, with the activity's card
            // and icon views and no fourth view.
            val q = PlayCoreTaskHelper(23)
            val t = target as BurnInFixerActivity
            val n = t.self
            val b = t.binding
            q.bindPromotionViews(n, b.card, b.icon, null)
            Unit
        }
        // Counts the browsing data on IO with BrowsingDataCounter, then writes one subtitle per
        // checkbox. The view updates run after withContext returns, back on the caller's
        // dispatcher, which therefore has to be the main thread.
        12 -> {
            val t = target as ClearBrowsingDataAdvancedActivity
            // The cookie subtitle joins the quantity string for cookieCount to the formatted
            // cookieBytes with a middle dot. Each count is passed twice to getQuantityString: once
            // to pick the plural form and once as its format argument.
            val computed = withContext(Dispatchers.IO, BrowsingDataCounter(t, null)) as BrowsingDataCounts
            val fragmentBinding = t.binding
            (fragmentBinding.historyData as CheckBox).text = t.buildLabelWithSubtitle(R.string.clear_history_txt, computed.historyCount.toString())
            (fragmentBinding.cookiesData as CheckBox).text = t.buildLabelWithSubtitle(R.string.browsing_data_cookies_site_data, t.resources.getQuantityString(R.plurals.site_settings_cookie_count, computed.cookieCount, computed.cookieCount) + " \u00b7 " + StorageUtils.formatBytes(computed.cookieBytes))
            (fragmentBinding.cachesData as CheckBox).text = t.buildLabelWithSubtitle(R.string.clear_caches_txt, StorageUtils.formatBytes(computed.cacheBytes))
            (fragmentBinding.searchHistoryData as CheckBox).text = t.buildLabelWithSubtitle(R.string.browsing_data_search_history, computed.searchCount.toString())
            (fragmentBinding.downloadsData as CheckBox).text = t.buildLabelWithSubtitle(R.string.browsing_data_download_history, computed.downloadCount.toString())
            (fragmentBinding.openTabsData as CheckBox).text = t.buildLabelWithSubtitle(R.string.browsing_data_open_tabs, computed.tabCount.toString())
            (fragmentBinding.siteSettingsData as CheckBox).text = t.buildLabelWithSubtitle(R.string.browsing_data_site_settings, t.resources.getQuantityString(R.plurals.site_settings_site_count, computed.siteCount, computed.siteCount))
            Unit
        }
        13 -> error("Not implemented")
        // Sets up the device care home screen: refresh colours and listener, reminder scheduling,
        // the eight section buttons and the interstitial ad. It returns before touching binding if
        // the fragment is not attached.
        16 -> {
            val fragment = target as DeviceCareHomeFragment
            val viewModel = fragment.adManager
            if (!fragment.isAdded) {
                return Unit
            }

            (fragment.binding!!.swipeRefresh as androidx.swiperefreshlayout.widget.SwipeRefreshLayout).setProgressBackgroundColorSchemeColor(
                ContextCompat.getColorStateList(fragment.requireContext(), R.color.md_theme_secondaryFixed)!!.defaultColor
            )
            (fragment.binding!!.swipeRefresh as androidx.swiperefreshlayout.widget.SwipeRefreshLayout).setColorSchemeColors(
                ContextCompat.getColorStateList(fragment.requireContext(), R.color.md_theme_primary)!!.defaultColor
            )
            (fragment.binding!!.swipeRefresh as androidx.swiperefreshlayout.widget.SwipeRefreshLayout).setOnRefreshListener(RefreshListener(fragment, 15))

            // Reminder work follows two rules. When any reminder is set, the service flag decides
            // between enabling and disabling, and a warning is logged when the flag blocks it.
            // When no reminder is set, both unique reminder works are cancelled.
            if (ServiceLocator.getReminderSettings().hasAnyReminder()) {
                val context = fragment.requireContext()
                val flag = DeviceCareFlags.service
                if (!(FeatureFlags.get(flag) as Boolean)) {
                    Log.w("DeviceCareServiceManagement", "enableService: blocked by " + flag.key)
                    ReminderSettings.disable(context)
                } else {
                    ReminderSettings.enable(context)
                }
            } else {
                val context = fragment.requireContext()
                // runCatching keeps a failure from getting WorkManager or cancelling work from
                // escaping this branch. The failure is handed to TestOverrides.report instead of
                // being thrown.
                val failure = runCatching {
                    val workScheduler = WorkScheduler.getInstance(context.applicationContext)
                    workScheduler.cancelUniqueWork("device-care-reminders-periodic")
                    workScheduler.cancelUniqueWork("device-care-reminders-immediate")
                    workScheduler
                }.exceptionOrNull()
                if (failure != null) {
                    TestOverrides.report(failure)
                }
            }

            (fragment.binding!!.appsButton as com.torlelio.nextui.elements.Button).setOnClickListener(
                HomeClickListener(
                    fragment, 0
                )
            )
            (fragment.binding!!.batteryButton as com.torlelio.nextui.elements.Button).setOnClickListener(
                HomeClickListener(
                    fragment, 1
                )
            )
            (fragment.binding!!.cpuButton as com.torlelio.nextui.elements.Button).setOnClickListener(
                HomeClickListener(
                    fragment, 2
                )
            )
            (fragment.binding!!.deviceButton as com.torlelio.nextui.elements.Button).setOnClickListener(
                HomeClickListener(
                    fragment, 3
                )
            )
            (fragment.binding!!.memoryButton as com.torlelio.nextui.elements.Button).setOnClickListener(
                HomeClickListener(
                    fragment, 4
                )
            )
            (fragment.binding!!.securityButton as com.torlelio.nextui.elements.Button).setOnClickListener(
                HomeClickListener(
                    fragment, 5
                )
            )
            (fragment.binding!!.storageButton as com.torlelio.nextui.elements.Button).setOnClickListener(
                HomeClickListener(
                    fragment, 6
                )
            )
            (fragment.binding!!.suggestionsButton as com.torlelio.nextui.elements.Button).setOnClickListener(
                HomeClickListener(
                    fragment, 7
                )
            )
            // The eight buttons above each get a HomeClickListener, with indexes 0 to 7 in the
            // order apps, battery, cpu, device, memory, security, storage and suggestions. The ad
            // manager is attached to the view's lifecycle owner before the interstitial loads with
            // its two callbacks.
            viewModel.attach(fragment.viewLifecycleOwner, AdPlacement.DEVICE_CARE_HOME)
            viewModel.loadInterstitial(
                DeviceCareHomeAdCallback(fragment, 0),
                DeviceCareHomeAdCallback(fragment, 1),
            )
            Unit
        }
        // The detail title depends on deviceKey. A value equal to the fixed package string gets
        // its own title resource, and any other value gets the generic settings_app title.
        17 -> {
            val t = target as DeviceCareSettingsFragment
            val activity = t.activity as? SettingsActivity
            if (t.deviceKey == "com.example.superapp") {
                activity?.showDetailTitle(t.getString(NPFog.d(2091190407)))
            } else {
                activity?.showDetailTitle(t.getString(R.string.settings_app))
            }
            // Preferences are looked up, styled and then bound only while the fragment is
            // attached. This branch styles before binding, whereas the file manager and follow-us
            // branches bind first.
            if (t.isAdded) {
                t.biometricPreference = t.findPreference("devicecare_enable_biometric")
                t.scanPreference = t.findPreference("scan_second")
                PreferenceStyler.apply(t)
                SettingsBinder.bindPreferences(t)
            }
            Unit
        }
        // Records that the D-pad tips have been shown, then opens the launcher. finish removes the
        // tips screen from the back stack.
        19 -> {
            val activity = target as DpadTipsActivity
            ServiceLocator.getAppSettings()
            DataStoreManager.initSaveBoolean("dpad_tips_showed", true)
            activity.startActivity(Intent(activity, LauncherActivity::class.java))
            activity.finish()
            Unit
        }
        // Mirrors the device care settings branch, keyed on storageKey with the file manager
        // biometric preference. It binds before styling.
        21 -> {
            val t = target as FileManagerSettingsFragment
            val activity = t.activity as? SettingsActivity
            if (t.storageKey == "com.example.superapp") {
                activity?.showDetailTitle(t.getString(NPFog.d(2091190410)))
            } else {
                activity?.showDetailTitle(t.getString(R.string.settings_app))
            }
            if (t.isAdded) {
                t.biometricPreference = t.findPreference("filemanager_enable_biometric")
                SettingsBinder.bindPreferences(t)
                PreferenceStyler.apply(t)
            }
            Unit
        }
        // Looks up the eight social link preferences by key; any key missing from the screen
        // leaves its field null. Binding and styling run only while the fragment is attached.
        24 -> {
            val fragment = target as FollowUsFragment
            val activity = fragment.activity as? SettingsActivity
            activity?.showDetailTitle(fragment.getString(NPFog.d(2091191360)))
            if (fragment.isAdded) {
                fragment.whatsappPreference = fragment.findPreference("social_whatsapp")
                fragment.signalPreference = fragment.findPreference("social_signal")
                fragment.xPreference = fragment.findPreference("social_x")
                fragment.threadsPreference = fragment.findPreference("social_threads")
                fragment.instagramPreference = fragment.findPreference("social_instagram")
                fragment.facebookPreference = fragment.findPreference("social_facebook")
                fragment.tiktokPreference = fragment.findPreference("social_tiktok")
                fragment.youtubePreference = fragment.findPreference("social_youtube")
                SettingsBinder.bindPreferences(fragment)
                PreferenceStyler.apply(fragment)
            }
            Unit
        }
        // target is used as a suspend function taking a Boolean. It is called with false, and its
        // result is dropped.
        25 -> {
            @Suppress("UNCHECKED_CAST")
            (target as suspend (Boolean) -> Any?).invoke(false)
            Unit
        }
        // Same toggle and promotion binding as kind 8, but for GameLauncherActivity, whose host
        // comes from its activity property.
        26 -> {
            val current = ActiveSessions.current
            if (current != null && current.isActive()) {
                ActiveSessions.current?.stop()
            } else {
                val repositories = CoreRepositories2.instance ?: error("Core repositories are not initialized yet.")
                val settings = repositories.appSettings
                val runtimeScope = FontCompat.mainScope ?: error("Application runtime is not initialized yet.")
                CoroutineLauncher.launch(runtimeScope, Dispatchers.IO, null, SuspendBlock(settings, null, 8), 2)
            }
            val q = PlayCoreTaskHelper(23)
            val t = target as GameLauncherActivity
            val n = t.activity
            val b = t.binding
            q.bindPromotionViews(n, b.card, b.icon, null)
            Unit
        }
        // Kinds 27 and 28 hand off to the private helpers below, each returning Unit.
        27 -> enableFromCache(target)
        28 -> buildUpdateMenuItems(target as IconPickerActivity)
        else -> {
            // Decides whether the incognito service keeps running by reading a preference on IO
            // through FragmentTaskLambda kind 22. Any exception from that read or from adding the
            // overlay is logged, not rethrown.
            val t = target as IncognitoService
            try {
                val enabled = withContext(Dispatchers.IO, FragmentTaskLambda(t, null, 22) as suspend CoroutineScope.() -> Any?) as Boolean
                // When the preference is off, the state flags are set first, then the foreground
                // notification is removed and the service stops itself.
                if (!enabled) {
                    t.stopRequested = true
                    t.running = false
                    t.stopForeground(android.app.Service.STOP_FOREGROUND_REMOVE)
                    t.stopSelf()
                } else if (t.overlayView == null) {
                    val overlay = View(t)
                    // Builds a full-screen translucent overlay. FLAG_SECURE marks the window as
                    // secure content. NOT_TOUCHABLE and NOT_FOCUSABLE let touches and key input
                    // pass to the windows beneath it.
                    val params = WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_SECURE or
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        android.graphics.PixelFormat.TRANSLUCENT
                    )
                    params.alpha = 0.8f
                    t.getSystemService("window").let { it as WindowManager }.addView(overlay, params)
                    t.overlayView = overlay
                }
            } catch (e: Exception) {
                Log.e("IncognitoService", "onStartCommand: error checking prefs", e)
            }
            Unit
        }
    }

    /**
     * Builds the overflow menu from the update status and menuState, then shows it through
     * MenuPresenter with handleMenuAction as the callback. Items are shown in the order of the
     * array.
     */
    private suspend fun enableFromCache(target: Any?): Any? {
        val v = target as ToolbarMenuController2
        val n = v.activity
        val menuData = n.loadUpdateStatus() as UpdateCheckState

        val menu = MenuPresenter
        // The tv-app item appears only off television, with the install flag on and store links
        // available. Because && short-circuits, buildStoreLinks is not called on a television.
        val isTv = n.getSystemService("uimode").let { (it as UiModeManager).currentModeType } == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION
        val showTvApp = !isTv &&
                FeatureFlags.get(TvFlags.installTvApp) as Boolean &&
                ThemeColors2.buildStoreLinks(CompanionAppType.TV_APP, n.packageName) != null
        // The three update items share one enabled value, and each shows only for its own stage.
        // For example, stage DOWNLOAD shows only the download item, and a stage outside the three
        // shows none.
        val updateMenu = MenuItem(
            id = R.id.action_app_update_check,
            title = n.getString(NPFog.d(2091191549)),
            icon = R.drawable.ic_refresh,
            enabled = menuData.enabled,
            show = menuData.stage == DownloadState.CHECK,
            category = MenuCategory.Status
        )
        val downloadMenu = MenuItem(
            id = R.id.action_app_update_download,
            title = n.getString(NPFog.d(2091191547)),
            icon = R.drawable.ic_downloads,
            enabled = menuData.enabled,
            show = menuData.stage == DownloadState.DOWNLOAD,
            category = MenuCategory.Status
        )
        val installMenu = MenuItem(
            id = R.id.action_app_update_complete,
            title = n.getString(NPFog.d(2091191546)),
            icon = R.drawable.ic_refresh,
            enabled = menuData.enabled,
            show = menuData.stage == DownloadState.COMPLETE,
            category = MenuCategory.Status
        )
        val settings = MenuItem(
            id = R.id.action_settings,
            title = n.getString(NPFog.d(2091191317)),
            icon = R.drawable.ic_settings,
            category = MenuCategory.App
        )
        // The title uses app_name_plus when menuState reports the plus version. The item stays
        // hidden when packageName equals the fixed plus package; otherwise it follows the
        // subscription flag.
        val plusTitle = n.getString(if (v.menuState.plusVersion) R.string.app_name_plus else NPFog.d(2091191340))
        val plus = MenuItem(
            id = R.id.action_plus,
            title = plusTitle,
            icon = R.drawable.ic_subscription_premium_logo,
            show = if (v.packageName != "com.example.plus") FeatureFlags.get(SubscriptionFlags.subscription) as Boolean else false,
            category = MenuCategory.App
        )
        val consentSettings = MenuItem(
            id = R.id.action_consent_settings,
            title = n.getString(NPFog.d(2091190461)),
            icon = R.drawable.ic_consent_settings,
            show = v.menuState.privacyOptionsRequired,
            category = MenuCategory.Support
        )
        val tvApp = MenuItem(
            id = R.id.action_install_tv_app,
            title = n.getString(NPFog.d(2091191345)),
            icon = R.drawable.ic_install_tv_app,
            show = showTvApp,
            category = MenuCategory.Support
        )
        val help = MenuItem(
            id = R.id.action_help,
            title = n.getString(NPFog.d(2091190642)),
            icon = R.drawable.ic_help,
            show = v.menuState.helpCenterEnabled,
            category = MenuCategory.Support
        )
        val exit = MenuItem(
            id = R.id.action_exit,
            title = n.getString(NPFog.d(2091191636)),
            icon = R.drawable.ic_exit_app,
            category = MenuCategory.Exit
        )
        menu.show(n, arrayOf(updateMenu, downloadMenu, installMenu, settings, plus, consentSettings, tvApp, help, exit).toList(), v::handleMenuAction)
        return Unit
    }

    /**
     * Fills the icon picker with the current options, then marks the option whose key matches the
     * selected icon alias.
     */
    private suspend fun buildUpdateMenuItems(v: IconPickerActivity): Any? {
        val vm = v.icons
        // The dynamic palette setting goes to both the selection handler and the adapter, so the
        // two agree on themed icons.
        val themedIcons = AppearanceRuntime.preferences.palette.dynamic
        val options = vm.value
        val listener = IconPickerSelectionHandler(v, themedIcons)
        val iconAdapter = IconPickerAdapterHolder(options as List<*>, themedIcons, listener)
        v.adapter = iconAdapter
        v.recyclerView.adapter = iconAdapter
        val selectedKey = AppIconManager.selectedAlias(v)

        // The selected alias is matched against the options' keys; if nothing matches, index 0 is
        // used. For example, keys [a, b, c] with "b" selected give 1, and an unknown alias gives
        // 0.
        val selectedIndex = (vm.value as List<*>).indexOfFirst { (it as IconOption).key == selectedKey }
        val adapter = v.adapter
        val newIndex = if (selectedIndex >= 0) {
            selectedIndex
        } else {
            0
        }
        // Only a changed selection triggers redraws, and then only the old row (when it is not -1)
        // and the new row are notified, not the whole list.
        val previousIndex = adapter.selectedPosition
        if (newIndex != previousIndex) {
            adapter.selectedPosition = newIndex
            if (previousIndex != -1) adapter.notifyItemChanged(previousIndex)
            if (newIndex != -1) adapter.notifyItemChanged(newIndex)
        }
        return Unit
    }
}
