/*
 * Builds the browser's overflow menu model from the current app state and hands it to MenuUtils
 * for display. load first checks that the fragment is attached and hosted by a BaseActivity. It
 * then reads update entitlement, private browsing mode, premium status, the device UI mode and
 * feature flags once. Those values set each MenuItem's title, highlight and enabled state. Each
 * item is tagged with a MenuSection, and the finished list is shown with the MenuCallback wrapped
 * in a CallbackAdapter, so selections reach the caller.
 */
package unnamed
import unnamed.PremiumBadge
import androidx.fragment.app.Fragment
import unnamed.FeatureFlags

import android.app.UiModeManager
import android.content.Context
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity
import np.NPFog

/**
 * Holds the fragment that supplies context and strings, plus the view model and consent helper
 * whose current values are read once per load.
 */
class MenuActionsLoader(
    private val fragment: Fragment,
    private val viewModel: PrivacyViewModel,
    private val consent: ConsentHelper,
    private val callback: MenuCallback
) {
    suspend fun load() {
        // Returns before requireActivity and requireContext below, which throw when the fragment
        // is not attached.
        if (!this.fragment.isAdded) return

        val activity = this.fragment.requireActivity()
        // checkEntitlement is only reachable on BaseActivity, and MenuUtils.show receives this
        // same activity, so other hosts get no menu at all.
        if (activity !is BaseActivity) return

        // Its available flag highlights all three update items. Its status enables at most one of
        // them, because CHECK, DOWNLOAD and COMPLETE are each compared against the same single
        // value.
        val updateState = activity.checkEntitlement()
        val context = this.fragment.requireContext()
        // A null value counts as off, because only an explicit true passes the comparison.
        val privateBrowsingEnabled = this.viewModel.incognitoMode.value == true
        val isPremiumEnabled = AppSettings.subscription().isPremiumEnabled()
        // Always the opposite of isPremiumEnabled; it is passed to PremiumBadge.decorate together
        // with the private browsing title.
        val isSubscriptionEnabled = !AppSettings.subscription().isPremiumEnabled()
        // Compares the current UI mode type with the television type, so on a TV the
        // install-TV-app item below stays disabled.
        val isTvDevice = (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION
        val isTvAppVariant = FeatureFlags.isEnabled(SupportFeatureFlags.tvAppInstall)
        // The store lookup only runs on non-TV devices with the feature enabled
        val showTvInstall = !isTvDevice && isTvAppVariant &&
            buildStoreLinks(AppVariant.TV_APP, context.packageName) != null

        // With incognito on, the label is action_incognito_disable_short; with it off or unknown,
        // the other string is used. Either label is then decorated by PremiumBadge.
        val privateBrowsingTitle = if (privateBrowsingEnabled) {
            this.fragment.getString(R.string.action_incognito_disable_short)
        } else {
            this.fragment.getString(NPFog.d(2091191346))
        }

        // Items are grouped by MenuSection in the order Browser, Status, Library, App, Support,
        // Exit. History and clear-history are highlighted only outside private browsing. The plus
        // item's title switches to app_name_plus when premium is enabled. Items without an enabled
        // argument take MenuItem's default.
        val data = listOf(
            MenuItem(
                id = R.id.action_new_tab,
                title = this.fragment.getString(NPFog.d(2091191352)),
                iconRes = R.drawable.ic_newtab,
                section = MenuSection.Browser
            ),
            MenuItem(
                id = R.id.action_incognito,
                title = PremiumBadge.decorate(privateBrowsingTitle, isSubscriptionEnabled, context),
                iconRes = R.drawable.ic_incognito,
                enabled = FeatureFlags.isEnabled(BrowserFeatureFlags.incognito),
                section = MenuSection.Browser
            ),
            MenuItem(
                id = R.id.action_app_update_check,
                title = this.fragment.getString(NPFog.d(2091191549)),
                iconRes = R.drawable.ic_refresh,
                highlighted = updateState.available,
                enabled = updateState.status == DownloadState.CHECK,
                section = MenuSection.Status
            ),
            MenuItem(
                id = R.id.action_app_update_download,
                title = this.fragment.getString(NPFog.d(2091191547)),
                iconRes = R.drawable.ic_downloads,
                highlighted = updateState.available,
                enabled = updateState.status == DownloadState.DOWNLOAD,
                section = MenuSection.Status
            ),
            MenuItem(
                id = R.id.action_app_update_complete,
                title = this.fragment.getString(NPFog.d(2091191546)),
                iconRes = R.drawable.ic_refresh,
                highlighted = updateState.available,
                enabled = updateState.status == DownloadState.COMPLETE,
                section = MenuSection.Status
            ),
            MenuItem(
                id = R.id.action_downloads,
                title = this.fragment.getString(NPFog.d(2091191366)),
                iconRes = R.drawable.ic_downloads,
                enabled = FeatureFlags.isEnabled(BrowserFeatureFlags.downloads),
                section = MenuSection.Library
            ),
            MenuItem(
                id = R.id.action_bookmark_list,
                title = this.fragment.getString(NPFog.d(2091191378)),
                iconRes = R.drawable.ic_bookmarks_list,
                enabled = FeatureFlags.isEnabled(BrowserFeatureFlags.bookmarks),
                section = MenuSection.Library
            ),
            MenuItem(
                id = R.id.action_history,
                title = this.fragment.getString(NPFog.d(2091191369)),
                iconRes = R.drawable.ic_history,
                highlighted = !privateBrowsingEnabled,
                enabled = FeatureFlags.isEnabled(BrowserFeatureFlags.historySurface),
                section = MenuSection.Library
            ),
            MenuItem(
                id = R.id.action_clear_history,
                title = this.fragment.getString(NPFog.d(2091191391)),
                iconRes = R.drawable.ic_clear_history,
                highlighted = !privateBrowsingEnabled,
                enabled = FeatureFlags.isEnabled(BrowserFeatureFlags.clearData),
                section = MenuSection.Library
            ),
            MenuItem(
                id = R.id.action_customize,
                title = this.fragment.getString(NPFog.d(2091191384)),
                iconRes = R.drawable.ic_customize,
                enabled = FeatureFlags.isEnabled(BrowserFeatureFlags.menuCustomization),
                section = MenuSection.App
            ),
            MenuItem(
                id = R.id.action_settings,
                title = this.fragment.getString(NPFog.d(2091191317)),
                iconRes = R.drawable.ic_settings,
                section = MenuSection.App
            ),
            MenuItem(
                id = R.id.action_plus,
                title = this.fragment.getString(if (isPremiumEnabled) R.string.app_name_plus else NPFog.d(2091191340)),
                iconRes = R.drawable.ic_subscription_premium_logo,
                enabled = FeatureFlags.isEnabled(FeatureFlags.plus),
                section = MenuSection.App
            ),
            MenuItem(
                id = R.id.action_consent_settings,
                title = this.fragment.getString(NPFog.d(2091190461)),
                iconRes = R.drawable.ic_consent_settings,
                enabled = consent.consentRequired.value as Boolean,
                section = MenuSection.Support
            ),
            MenuItem(
                id = R.id.action_install_tv_app,
                title = this.fragment.getString(NPFog.d(2091191345)),
                iconRes = R.drawable.ic_install_tv_app,
                enabled = showTvInstall,
                section = MenuSection.Support
            ),
            MenuItem(
                id = R.id.action_help,
                title = this.fragment.getString(NPFog.d(2091190642)),
                iconRes = R.drawable.ic_help,
                enabled = AppSettings.support().isHelpAvailable(),
                section = MenuSection.Support
            ),
            MenuItem(
                id = R.id.action_exit,
                title = this.fragment.getString(NPFog.d(2091191636)),
                iconRes = R.drawable.ic_exit_app,
                section = MenuSection.Exit
            )
        )

        // The callback is wrapped in CallbackAdapter before being passed to MenuUtils together
        // with the activity and the built list.
        MenuUtils.show(activity, data, CallbackAdapter(this.callback))
    }
}
