/*
 * Configures a quick-search settings fragment. setUpPreferences sets the title, then looks up
 * preferences by key and stores them on the fragment. It decides their visibility from the
 * fragment's storageKey, feature flags, TV mode and window width. Then it binds and loads them and
 * launches observers on the view lifecycle scope. Those observers rerun combined flag flows while
 * the view is at least STARTED and feed the results to collectors that hold the fragment.
 * observeLockState and refreshDefaultBrowser update the default-browser entry only while the
 * fragment is added, and they rely on the shortcutPreference field that setUpPreferences assigns.
 */
package unnamed
import unnamed.SecuritySettings
import unnamed.FeatureFlags

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.window.layout.WindowMetricsCalculator
import com.torlelio.superapp.R
import com.torlelio.superapp.app.settings.SettingsActivity
import com.torlelio.superapp.app.settings.fragment.QuickSearchSettingsFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import np.NPFog

class QuickSearchSettingsSetup(val fragment: QuickSearchSettingsFragment) {

    /**
     * Combines the browser preference flags and hands every combined change to the fragment's
     * refresh collector.
     */
    private suspend fun bindStartupFlows() {
        // combine emits only after all twelve flows have produced a value. The collector receives
        // the values as a list in this array order, so reordering the entries changes which value
        // it reads for each flag.
        val flows = arrayOf(
            FeatureFlags.observe<Boolean>(BrowserFeatureFlags.startupPreferences),
            FeatureFlags.observe<Boolean>(BrowserFeatureFlags.customHome),
            FeatureFlags.observe<Boolean>(BrowserFeatureFlags.pageDisplayPreferences),
            FeatureFlags.observe<Boolean>(BrowserFeatureFlags.defaultSiteViewPreferences),
            FeatureFlags.observe<Boolean>(BrowserFeatureFlags.openInApp),
            FeatureFlags.observe<Boolean>(BrowserFeatureFlags.linkOpeningPreferences),
            FeatureFlags.observe<Boolean>(BrowserFeatureFlags.exitPopup),
            FeatureFlags.observe<Boolean>(BrowserFeatureFlags.downloadPreferences),
            FeatureFlags.observe<Boolean>(BrowserFeatureFlags.downloads),
            FeatureFlags.observe<Boolean>(BrowserFeatureFlags.readerTranslationPreferences),
            FeatureFlags.observe<Boolean>(BrowserFeatureFlags.readerMode),
            FeatureFlags.observe<Boolean>(BrowserFeatureFlags.translate)
        )
        combine(*flows) { values -> values.toList() }.collect(PreferenceRefreshCollector(fragment, 2))
    }

    private suspend fun observeStartupFlags() {
        // repeatOnLifecycle cancels the block when the view drops below STARTED and relaunches it
        // on return. Each restart collects the combined flows from the beginning.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            bindStartupFlows()
        }
    }

    /**
     * Combines the lock state with the lock feature flag and hands the result to the fragment.
     */
    private suspend fun bindFeatureFlags() {
        // The collector receives (locked, enabled) pairs, and the first pair appears only once
        // both flows have emitted.
        combine(
            ServiceLocator.browserLock().lockChanges(),
            FeatureFlags.observe(LockFeatureFlags.isLockedKey)
        ) { locked, enabled -> locked to enabled }.collect(LockStateCollector(fragment, 2))
    }

    private suspend fun observeFeatureFlags() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            bindFeatureFlags()
        }
    }

    /**
     * Shows the default-browser entry only while [QuickSearchSettingsFragment.checkLocked] reports false.
     */
    suspend fun observeLockState() {
        val is_locked: Boolean = fragment.checkLocked()
        // isAdded is checked after checkLocked returns, so a fragment that detached in the
        // meantime is left untouched.
        if (fragment.isAdded) {
            fragment.shortcutPreference?.E(!is_locked)
        }
    }

    /**
     * Sets the screen title, looks up the preferences, adjusts their visibility for the current
     * package and device, and starts the observers.
     */
    suspend fun setUpPreferences() {
        val packageName = fragment.storageKey

        val settingsActivity = fragment.activity as? SettingsActivity
        // Only the storageKey value "com.torlelio.superapp" gets the first title. Every other
        // value gets the second one.
        if (packageName == "com.torlelio.superapp") {
            settingsActivity?.setScreenTitle(fragment.getString(NPFog.d(2091190636)))
        } else {
            settingsActivity?.setScreenTitle(fragment.getString(NPFog.d(2091190515)))
        }

        // The title is still set for a detached fragment, but no preferences are touched.
        if (!fragment.isAdded) return

        fragment.clearHistoryPreference = fragment.findPreference("security_settings")
        fragment.clearDataPreference = fragment.findPreference("site_settings")

        val biometricLoginEnabled = FeatureFlags.get(SecuritySettings.biometricLoginEnabled) as Boolean
        // TV mode is read once here and reused for the bottom-navigation decision.
        val isTv = (fragment.requireContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

        // Lists the storageKey values allowed to get the browser menu entry.
        val isLockedBEntries = setOf(
            "com.torlelio.superapp",
            "com.aospstudio.quicksearch",
            "com.aospstudio.tvsearch",
            "com.aospstudio.downloader"
        )

        val bottomNavPreference = fragment.findPreference<Preference>("customize_bottom_navigation")
        fragment.defaultEnginePreference = bottomNavPreference
        if (bottomNavPreference != null) {
            val activity = fragment.requireActivity()
            // Window width in dp; wide non-TV screens use a top menu instead of bottom navigation
            val widthDp = (WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds.width()
                    / activity.resources.displayMetrics.density).toInt()
            val shouldShowTopMenu = !isTv && widthDp >= 600
            // The argument is true only when biometric login is enabled, the device is not a TV,
            // and storageKey is one of the two listed names.
            bottomNavPreference.E(biometricLoginEnabled && !isTv && setOf("com.torlelio.superapp", "com.aospstudio.quicksearch").contains(packageName))
            bottomNavPreference.D(bottomNavPreference.a.getString(if (shouldShowTopMenu) R.string.settings_customize_top_menu else R.string.settings_customize_bottom_navigation))
            bottomNavPreference.C(fragment.getString(if (shouldShowTopMenu) R.string.settings_customize_top_menu_summary else NPFog.d(2091190430)))
            // The listener gets the width decision as it was at setup time, so a later resize
            // doesn't change it until setup runs again.
            bottomNavPreference.f = CustomizeMenuClickListener(fragment, shouldShowTopMenu, 2)
        }

        val browserMenuPreference = fragment.findPreference<Preference>("customize_browser_menu")
        fragment.suggestionsPreference = browserMenuPreference
        if (browserMenuPreference != null) {
            // This entry needs the biometric flag and a storageKey in the four-name set, and TV
            // mode does not matter.
            browserMenuPreference.E(biometricLoginEnabled && isLockedBEntries.contains(packageName))
            browserMenuPreference.f = SettingsClickListener(fragment, 3)
        }

        val cursorPreference = fragment.findPreference<Preference>("cursor_settings")
        if (cursorPreference != null) {
            // Repeats the TV test used for isTv and additionally requires one of two storageKey
            // values. If cursorPreference.x is false, the result is false regardless.
            val showCursorSettings = if (cursorPreference.x) {
                val uiModeManager = fragment.requireContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
                        (packageName == "com.torlelio.superapp" || packageName == "com.aospstudio.tvsearch")
            } else {
                false
            }
            cursorPreference.E(showCursorSettings)
            cursorPreference.f = SettingsClickListener(fragment, 1)
        }

        // These fields are assigned before PreferenceBinder.bind, updatePreferenceStates and
        // loadPreferences run. refreshDefaultBrowser and observeLockState also read
        // shortcutPreference.
        fragment.shortcutPreference = fragment.findPreference("default_browser")
        fragment.historyPreference = fragment.findPreference("use_custom_home")
        fragment.keywordPreference = fragment.findPreference("home_url")
        fragment.renderSwitchPreference = fragment.findPreference("exit_popup_enabled")
        fragment.privacyPreference = fragment.findPreference("browser_download_default_location")
        fragment.searchEnginePreference = fragment.findPreference("browser_reader_font_size")
        fragment.secondarySearchPreference = fragment.findPreference("browser_reader_theme")
        fragment.historyModePreference = fragment.findPreference("webview_user_agent")

        fragment.customUrlPreference = fragment.findPreference("webview_custom_user_agent")

        PreferenceBinder.bind(fragment)

        // Seeds the lock state and lock flag once. Later changes arrive through the lock-state
        // collector started below.
        fragment.isLocked = ServiceLocator.browserLock().isLocked()
        fragment.hasLockSupport = FeatureFlags.get(LockFeatureFlags.isLockedKey) as Boolean
        fragment.updatePreferenceStates()
        fragment.loadPreferences()

        val settings = ServiceLocator.getBrowserSettings()
        // Coroutines on viewLifecycleOwner.lifecycleScope are cancelled when the fragment's view
        // is destroyed. Each setup run launches a fresh set of them.
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = SettingsStateObserver(fragment, settings, 1))
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = SettingsStateObserver(fragment, settings, 3))
        fragment.viewLifecycleOwner.lifecycleScope.launch { observeStartupFlags() }
        fragment.viewLifecycleOwner.lifecycleScope.launch { observeFeatureFlags() }

        val siteViewPreference = fragment.findPreference<ListPreference>("browser_default_site_view")
        // The site-view listener and observer are attached only if the list preference exists.
        if (siteViewPreference != null) {
            val siteViewSettings = ServiceLocator.getBrowserSettings()
            siteViewPreference.e = SiteViewChangeListener(fragment, siteViewSettings, 12)
            fragment.viewLifecycleOwner.lifecycleScope.launch(block = SiteViewObserver(fragment, siteViewSettings, siteViewPreference))
        }
    }

    fun refreshDefaultBrowser(hideDefaultBrowser: Boolean) {
        if (fragment.isAdded) {
            // A true argument always passes false. Otherwise the parental-control flag's value is
            // used, and the cast throws if that flag is not a Boolean.
            fragment.shortcutPreference?.E(if (!hideDefaultBrowser)
                FeatureFlags.get(SecuritySettings.parentalControlEnabled) as Boolean
             else false)
        }
    }
}
