/*
 * Holds suspending bodies for two settings screens, the main menu and a delayed action. Each takes
 * its owner (a fragment, a MainMenuController or a DelayedJobHandle) and reads or writes that
 * owner's fields directly. The settings functions load data or look up preferences, then check
 * that the fragment is still added before touching it, because a suspended call can outlast the
 * fragment's attachment. The menu function gathers update state and device facts, builds a fixed
 * item list, appends extra items and passes everything to MenuSheet.show. The delayed-action
 * function waits, then decides under a lock whether the action still runs.
 */
package unnamed

import android.app.UiModeManager
import android.os.Build
import android.view.View
import android.webkit.WebStorage

import androidx.lifecycle.coroutineScope
import androidx.preference.ListPreference
import androidx.preference.Preference

import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.Switch
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.settings.SettingsActivity
import com.torlelio.superapp.app.settings.fragment.SecuritySettingsFragment
import com.torlelio.superapp.app.settings.fragment.SiteSettingsAllSitesFragment
import com.torlelio.superapp.app.settings.fragment.SiteSettingsFragment

import java.util.ArrayList

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

import np.NPFog

/**
 * Sets the detail title only when the host is a SettingsActivity; any other host skips it but
 * still reaches the preference lookups below.
 */
internal suspend fun suspendCaseSecurity(fragment: SecuritySettingsFragment) {
    if (fragment.getActivity() is SettingsActivity) {
        (fragment.getActivity() as SettingsActivity).showDetailTitle(
            fragment.getString(NPFog.d(2091190638))
        )
    }
    // When the fragment is detached or has no context, every cached preference field keeps its
    // previous value and nothing is bound or styled.
    if (fragment.isAdded && fragment.getContext() != null) {
        fragment.clearBrowsingDataPreference = fragment.findPreference("clear_browsing_data")
        fragment.parentalControlPreference = fragment.findPreference("parental_control")
        fragment.pinCodeChangePreference = fragment.findPreference("pin_code_change")
        fragment.quickSearchBiometricPreference = fragment.findPreference("quicksearch_enable_biometric")
        fragment.lockedDownloadsBiometricPreference = fragment.findPreference("locked_downloads_enable_biometric")
        fragment.lockedDownloadsPinChangePreference = fragment.findPreference("locked_downloads_pin_change")
        fragment.blockTrackingPreference = fragment.findPreference("block_tracking")
        fragment.blockAdsPreference = fragment.findPreference("block_ads")
        fragment.thirdPartyCookiesPreference = fragment.findPreference("third_cookies")
        fragment.crossSiteTrackingPreference = fragment.findPreference("security_privacy_cross_site_tracking_protection")
        fragment.clearCookiesOnExitPreference = fragment.findPreference("security_privacy_clear_cookies_on_exit")
        val findPreference: Preference? = fragment.findPreference("security_privacy_protection_level")
        // A null lookup stays null through this nullable cast, but a preference of another type
        // under this key would throw ClassCastException.
        fragment.protectionLevelPreference = findPreference as ListPreference?
        val findPreference2: Preference? = fragment.findPreference("security_privacy_whitelist")
        fragment.whitelistPreference = findPreference2
        val findPreference3: Preference? = fragment.findPreference("security_privacy_custom_blocklist")
        fragment.customBlocklistPreference = findPreference3
        val findPreference4: Preference? = fragment.findPreference("security_privacy_reset_defaults")
        fragment.resetDefaultsPreference = findPreference4
        // These three calls run only after all the lookups above have been assigned to the
        // fragment, and only in this attached branch.
        SettingsBinder.bindPreferences(fragment)
        PreferenceStyler.apply(fragment)
        fragment.updateSummaries()
    }
}

/**
 * The sites load before the isAdded check, so a fragment that detaches during the load simply
 * drops the result.
 */
internal suspend fun suspendCaseAllSites(fragment: SiteSettingsAllSitesFragment) {
    val sites = SitePermissionRepository.shared.loadAllSites()
    if (fragment.isAdded) {
        fragment.populateScreen(sites, false)
    }
}

/**
 * Sets the summary only if the fragment is still added and allSitesPreference is not null. An
 * empty list gets a fixed string. Otherwise the plural resource is chosen by count; for example, 3
 * sites selects the quantity-3 form with 3 formatted in.
 */
internal suspend fun suspendCaseSiteSummary(fragment: SiteSettingsFragment) {
    val sites = SitePermissionRepository.shared.loadAllSites()
    if (fragment.isAdded) {
        val preference: Preference? = fragment.allSitesPreference
        if (preference != null) {
            preference.setSummary(
                if (sites.isEmpty()) {
                    fragment.getString(NPFog.d(2091190540))
                } else {
                    fragment.getResources().getQuantityString(
                        R.plurals.site_settings_all_site_count,
                        sites.size,
                        Integer.valueOf(sites.size)
                    )
                }
            )
        }
    }
}

/**
 * The cast to Collection<*> throws if menuDependencies returns anything that is not a collection.
 */
internal suspend fun suspendCaseMenuItems(activity: MainMenuController) {
    val baseActivity: BaseActivity = activity.activity
    val updateStatus: UpdateCheckState = baseActivity.loadUpdateStatus()
    val collection: Collection<*> = activity.menuDependencies.invoke() as Collection<*>
    // Mode type 4 is a television
    val isTelevision: Boolean =
        (baseActivity.getSystemService(
            "uimode"
        ) as UiModeManager).getCurrentModeType() == 4
    // The flag result is cast to Boolean, so a non-Boolean value would throw here.
    val flag: Boolean = FeatureFlags.isEnabled(TvFlags.tvApp) as Boolean
    val packageName: String = baseActivity.packageName
    // Short-circuit order means buildStoreLinks runs only when the device is not a television and
    // the flag is on. On a television showTvApp is false whatever the store link returns.
    val showTvApp: Boolean = !isTelevision && flag && ThemeColors2.buildStoreLinks(
        AppVariant.TV_APP,
        packageName
    ) != null
    // The three update items share this section and use isAvailable for visibility. The boolean
    // after it is true only for the item whose DownloadState equals the current stage, so at most
    // one of them gets it.
    val statusSection: MenuSection = MenuSection.Status
    // The nine fixed items come first and the dependency items are appended after them in their
    // own order. Selections go to handleMenuItem.
    MenuSheet.show(
        baseActivity,
        listOf(
            MenuItem(
                R.id.action_app_update_check,
                baseActivity.getString(NPFog.d(2091191549)),
                R.drawable.ic_refresh,
                updateStatus.isAvailable,
                updateStatus.stage == DownloadState.CHECK,
                statusSection
            ),
            MenuItem(
                R.id.action_app_update_download,
                baseActivity.getString(NPFog.d(2091191547)),
                R.drawable.ic_downloads,
                updateStatus.isAvailable,
                updateStatus.stage == DownloadState.DOWNLOAD,
                statusSection
            ),
            MenuItem(
                R.id.action_app_update_complete,
                baseActivity.getString(NPFog.d(2091191546)),
                R.drawable.ic_refresh,
                updateStatus.isAvailable,
                updateStatus.stage == DownloadState.COMPLETE,
                statusSection
            ),
            MenuItem(
                R.id.action_settings,
                baseActivity.getString(NPFog.d(2091191317)),
                R.drawable.ic_settings,
                section = MenuSection.App
            ),
            MenuItem(
                R.id.action_plus,
                baseActivity.getString(
                    if (activity.menuState.plusVersion) R.string.app_name_plus else NPFog.d(2091191340)
                ),
                R.drawable.ic_subscription_premium_logo,
                isVisible = activity.packageName != "com.aospstudio.plus" &&
                    FeatureFlags.isEnabled(SubscriptionFlags.subscription) as Boolean,
                section = MenuSection.App
            ),
            MenuItem(
                R.id.action_consent_settings,
                baseActivity.getString(NPFog.d(2091190461)),
                R.drawable.ic_consent_settings,
                isVisible = activity.menuState.privacyOptionsRequired,
                section = MenuSection.Support
            ),
            MenuItem(
                R.id.action_install_tv_app,
                baseActivity.getString(NPFog.d(2091191345)),
                R.drawable.ic_install_tv_app,
                isVisible = showTvApp,
                section = MenuSection.Support
            ),
            MenuItem(
                R.id.action_help,
                baseActivity.getString(NPFog.d(2091190642)),
                R.drawable.ic_help,
                isVisible = activity.menuState.helpCenterEnabled,
                section = MenuSection.Support
            ),
            MenuItem(
                R.id.action_exit,
                baseActivity.getString(NPFog.d(2091191636)),
                R.drawable.ic_exit_app,
                section = MenuSection.Exit
            )
        ) + collection,
        activity::handleMenuItem
    )
}

/**
 * Sleeps for handle.delay, then runs the action only if the handle was not cancelled and its
 * generation is still 0. For example, generation 1 returns without running.
 */
internal suspend fun suspendCaseDebounce(handle: DelayedJobHandle) {
    delay(handle.delay)
    // The check and the marking happen inside one synchronized block. After one caller sets
    // cancelled to true, a second caller that reaches the lock sees it and returns.
    synchronized(handle.lock) {
        if (handle.cancelled || handle.generation != 0) {
            return
        }
        handle.job = null
        handle.cancelled = true
    }
    // The action runs after the lock is released, so the lock is not held while it runs.
    handle.action.invoke()
}
