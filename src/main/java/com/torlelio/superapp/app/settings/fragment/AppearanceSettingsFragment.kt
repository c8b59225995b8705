/*
 * Builds the Appearance settings screen from an XML resource stored through
 * DataStorePreferenceManager. loadThemeSettings turns the stored keys into a DataFlow. Any choice
 * whose FeatureFlags gate is off is replaced by a default, and without premium access the result
 * is normalized into pendingSettings. updatePreferences renders pendingSettings into the rows:
 * mode and palette previews built with createColorScheme, switch states, the font summary, and row
 * visibility. It also attaches premium badges and a TV focus helper, whose handles are released
 * before each reattachment and in onDestroyView. startThemeRefresh hands later work to a
 * MultiTaskCoroutine in the view lifecycle scope.
 */
package com.torlelio.superapp.app.settings.fragment

import android.app.UiModeManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.torlelio.superapp.R
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.app.settings.appearance.AppearanceSelectorPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog
import unnamed.AppFontChoice
import unnamed.DataFlow
import unnamed.StoredThemeMode
import unnamed.StoredThemeMode as AppearanceMode
import unnamed.AppearanceOption
import unnamed.AppearanceRuntime
import unnamed.BasePreferenceFragment
import unnamed.BundledFontRegistry as BundledFonts
import unnamed.ColorMixer
import unnamed.ContrastLevel
import unnamed.DataStorePreferenceManager
import unnamed.DataStorePreferenceManager as FlagStore
import unnamed.FeatureFlags
import unnamed.FontCompat
import unnamed.FontNames
import unnamed.PremiumPreferenceBadges
import unnamed.ResumableTask
import unnamed.IconPickerFeatureFlags as PremiumFeatures
import unnamed.ServiceLocator
import unnamed.MultiTaskCoroutine
import unnamed.CoroutineLauncher
import unnamed.ThemeStyle
import unnamed.TvPreferenceFocus
import unnamed.StoredShape as UiDensity
import unnamed.ThemeColors2.createColorScheme

class AppearanceSettingsFragment : BasePreferenceFragment() {

    val deviceKey = FontCompat.packageNameOf(BaseApplication.instance)
    /**
     * appearanceSettings starts from AppearanceRuntime.preferences and is replaced by the stored,
     * gated values. pendingSettings is what the rows display, and after loading it may be a
     * normalized copy rather than the same object.
     */
    var appearanceSettings: DataFlow = AppearanceRuntime.preferences
    var pendingSettings: DataFlow = appearanceSettings
    /**
     * This holds the result of the package or premium-access check in loadThemeSettings. When it
     * is false, premium palettes show as locked, the search switch can get a badge, and TV focus
     * handling is attached.
     */
    var darkModeEnabled = false
    /**
     * Set to true only around the high-contrast switch setters in updatePreferences, and cleared
     * right after them.
     */
    var updatingPreferences = false
    var themeModePreference: AppearanceSelectorPreference? = null
    var palettePreference: AppearanceSelectorPreference? = null
    var searchIntegrationSwitch: SwitchPreferenceCompat? = null
    var highContrastSwitch: SwitchPreferenceCompat? = null
    var fontPreference: Preference? = null
    var darkModePreference: Preference? = null
    /**
     * Both handles are released and nulled in onDestroyView and before each reattachment in
     * updatePreferences, so the fragment holds at most one of each.
     */
    var modeJobHandle: TvPreferenceFocus? = null
    var searchJobHandle: PremiumPreferenceBadges? = null

    override fun onCreatePreferences(bundle: Bundle?, rootKey: String?) {
        preferenceManager.preferenceDataStore = FlagStore
        setPreferencesFromResource(R.xml.activity_preferences_appearance, rootKey)
    }

    override fun onDestroyView() {
        // The helpers are released before super.onDestroyView, while the view they were attached
        // to still exists.
        modeJobHandle?.release()
        modeJobHandle = null
        searchJobHandle?.release()
        searchJobHandle = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // ResumableTask kind 1 binds the rows (and the dark-websites switch's premium gate), then loads the theme settings.
        viewLifecycleOwner.lifecycle.coroutineScope.launch { ResumableTask(this@AppearanceSettingsFragment, null, 1).run(this) }
    }

    fun isDarkTheme(): Boolean {
        // This reads pendingSettings, not appearanceSettings. Ordinal 0 follows the system
        // setting: 48 is the night-mode mask and 32 means night, so a uiMode of 0x21 masks to 0x20
        // and gives true. Ordinal 1 forces light and ordinal 2 forces dark.
        val current = pendingSettings.mode
        return when (current.ordinal) {
            0 -> (resources.configuration.uiMode and 48) == 32
            1 -> false
            2 -> true
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun loadThemeSettings() {
        // The IO dispatcher covers the license check. The result is true either for the hard-coded
        // package name or when computePremiumAccess grants access, and the check is
        // short-circuited for that package.
        darkModeEnabled = withContext(Dispatchers.IO) { deviceKey == "com.aospstudio.plus" || ServiceLocator.getPremiumLicenseManager().computePremiumAccess() }
        DataStorePreferenceManager
        // These defaults are used when a key has never been stored.
        val mode = FlagStore.getString("theme_mode", "system")
        val palette = FlagStore.getString("theme_palette", "monochrome")
        val contrast = FlagStore.getString("theme_contrast", "standard")
        val font = FlagStore.getString("app_font_choice", "app_default")
        // Each cast throws if the flag value is not a Boolean.
        val modeUnlocked = FeatureFlags.get(PremiumFeatures.themeMode) as Boolean
        val paletteUnlocked = FeatureFlags.get(PremiumFeatures.palette) as Boolean
        val contrastUnlocked = FeatureFlags.get(PremiumFeatures.contrast) as Boolean
        val fontUnlocked = FeatureFlags.get(PremiumFeatures.font) as Boolean
        // A stored choice is used only when its gate is true; otherwise it falls back to SYSTEM,
        // MONOCHROME, STANDARD or app_default. For example, a stored "dark" mode with the mode
        // gate off still loads as SYSTEM.
        val selectedMode = if (modeUnlocked) AppearanceMode.fromKey(mode) else StoredThemeMode.SYSTEM
        val selectedStyle = if (paletteUnlocked) ThemeStyle.fromKey(palette) else ThemeStyle.MONOCHROME
        val selectedContrast = if (contrastUnlocked) ContrastLevel.fromKey(contrast) else ContrastLevel.STANDARD
        val selectedFont = if (fontUnlocked) AppFontChoice(font) else AppFontChoice("app_default")
        // Density is fixed at COMFORTABLE whatever is stored.
        val settings = DataFlow(selectedMode, selectedStyle, selectedContrast, UiDensity.COMFORTABLE, selectedFont)
        appearanceSettings = settings
        // Without premium access, the displayed settings may differ from appearanceSettings after
        // normalization. With access, both fields point to the same object.
        pendingSettings = if (!darkModeEnabled) AppearanceRuntime.normalizePreferences(settings) else settings
    }

    fun startThemeRefresh() {
        val activity: FragmentActivity? = getActivity()
        // The activity is captured at call time and is null if the fragment is already detached.
        // The task is tied to the view lifecycle, so it stops with the view.
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycle.coroutineScope, null, null, MultiTaskCoroutine(this, activity, null, 1), 3)
    }

    /**
     * Renders pendingSettings into every row. It calls requireContext, so it must only run while
     * the fragment is attached to a context.
     */
    fun updatePreferences() {
        themeModePreference?.setTitle(getString(NPFog.d(2091191512)))
        themeModePreference?.setEnabled(true)
        themeModePreference?.let { pref ->
            val lightScheme = createColorScheme(requireContext(), pendingSettings.palette, false)
            val darkScheme = createColorScheme(requireContext(), pendingSettings.palette, true)
            val style = pendingSettings.palette
            val currentTertiary = createColorScheme(requireContext(), style, isDarkTheme()).tertiary
            // There is one option per mode entry, in declaration order. Any ordinal above 2
            // throws, so adding a mode also needs a new branch here.
            val items = AppearanceMode.entries.map { mode ->
                val key = mode.key
                when (mode.ordinal) {
                    0 -> {
                        val title = getString(NPFog.d(2091191513))
                        // The system option previews a blend of the light and dark schemes
                        val blendedPrimary = ColorMixer.mix(lightScheme.primary, 0.42f, darkScheme.primary)
                        val blendedSurface = ColorMixer.mix(lightScheme.surface, 0.5f, darkScheme.surface)
                        val selected = pendingSettings.mode == mode
                        // Only the system option passes both the light and dark secondary colours;
                        // the light and dark options pass null in that slot. No mode option is
                        // ever locked.
                        AppearanceOption(key, title, blendedPrimary, lightScheme.secondary, darkScheme.secondary,
                            currentTertiary, blendedSurface, false, selected)
                    }
                    1 -> {
                        val title = getString(NPFog.d(2091191515))
                        val selected = pendingSettings.mode == mode
                        AppearanceOption(key, title, lightScheme.primary, lightScheme.secondary, null,
                            lightScheme.tertiary, lightScheme.surface, false, selected)
                    }
                    2 -> {
                        val title = getString(NPFog.d(2091191514))
                        val selected = pendingSettings.mode == mode
                        AppearanceOption(key, title, darkScheme.primary, darkScheme.secondary, null,
                            darkScheme.tertiary, darkScheme.surface, false, selected)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            pref.setItems(items)
        }
        palettePreference?.setEnabled(true)
        palettePreference?.let { pref ->
            val dark = isDarkTheme()
            // Palettes that fail isMaterialYouAvailable are dropped, so the list can be shorter
            // than ThemeStyle.entries. Titles still switch on ordinal, and any entry past 11
            // throws.
            val available = ThemeStyle.entries.filter { AppearanceRuntime.isMaterialYouAvailable(requireContext(), it) }
            val items = available.map { style ->
                val scheme = createColorScheme(requireContext(), style, dark)
                // A premium palette is locked only when darkModeEnabled is false; for example,
                // without premium access every premium style is locked.
                val locked = style.isPremium && !darkModeEnabled
                val key = style.key
                val title = when (style.ordinal) {
                    0 -> getString(NPFog.d(2091191504))
                    1 -> getString(NPFog.d(2091191507))
                    2 -> getString(NPFog.d(2091191505))
                    3 -> getString(NPFog.d(2091191517))
                    4 -> getString(NPFog.d(2091191509))
                    5 -> getString(NPFog.d(2091191518))
                    6 -> getString(NPFog.d(2091191519))
                    7 -> getString(NPFog.d(2091191510))
                    8 -> getString(NPFog.d(2091191506))
                    9 -> getString(NPFog.d(2091191529))
                    10 -> getString(NPFog.d(2091191508))
                    11 -> getString(NPFog.d(2091191511))
                    else -> throw NoWhenBranchMatchedException()
                }
                val selected = pendingSettings.palette == style
                AppearanceOption(key, title, scheme.primary, scheme.secondary, null, scheme.tertiary, scheme.surface,
                    locked, selected)
            }
            pref.setItems(items)
        }
        // The search integration switch is visible only when the running package is one of these
        // four names.
        val packages = listOf("com.torlelio.superapp", "com.aospstudio.quicksearch", "com.aospstudio.tvsearch", "com.aospstudio.downloader")
        // requireActivity would throw once the fragment is detached, so the switch and its badge
        // are only touched while an activity is present.
        if (isAdded && getActivity() != null) {
            searchIntegrationSwitch?.setVisible(packages.contains(requireActivity().packageName))
            searchIntegrationSwitch?.setTitle(getString(NPFog.d(2091191531)))
            searchIntegrationSwitch?.setEnabled(true)
            searchIntegrationSwitch?.let { pref ->
                pref.setIcon(null)
                pref.setIconSpaceReserved(false)
            }
            // The previous badge handle is released first, so repeated calls do not stack badges.
            searchJobHandle?.release()
            searchJobHandle = null
            // The badge target exists only when the switch is visible and there is no premium
            // access; otherwise attach receives an empty list.
            val hintTarget = searchIntegrationSwitch?.takeIf { it.isVisible && !darkModeEnabled }
            val hints = PremiumPreferenceBadges.attach(this, if (hintTarget != null) listOf(hintTarget) else emptyList())
            searchJobHandle = hints
            hints?.show()
        }
        // The flag brackets only these four setters, including setChecked.
        updatingPreferences = true
        highContrastSwitch?.setTitle(getString(NPFog.d(2091191534)))
        highContrastSwitch?.setSummary(getString(NPFog.d(2091191521)))
        // The switch is checked only for ContrastLevel.HIGH, and off for every other level.
        highContrastSwitch?.setChecked(pendingSettings.contrast == ContrastLevel.HIGH)
        highContrastSwitch?.setEnabled(true)
        updatingPreferences = false
        fontPreference?.setTitle(getString(NPFog.d(2091191530)))
        fontPreference?.let { pref ->
            val font = pendingSettings.font
            // The summary falls back in this order: app default, the system-default string, the
            // formatted system family name, then the bundled font's name. Any missing family name,
            // bundled id or registry entry ends at the app-default string.
            val summary = if (font.isAppDefault()) {
                getString(R.string.appearance_font_app_default)
            } else if (font.storageValue == "system_default") {
                getString(NPFog.d(2091191533))
            } else {
                val customName = font.systemFamilyName
                if (customName != null) {
                    FontNames.format(customName)
                } else {
                    val fontId = font.bundledFontName
                    if (fontId != null) {
                        val bundled = BundledFonts.find(fontId)
                        if (bundled != null) bundled.name else getString(R.string.appearance_font_app_default)
                    } else {
                        getString(R.string.appearance_font_app_default)
                    }
                }
            }
            pref.setSummary(summary)
        }
        fontPreference?.setEnabled(true)
        darkModePreference?.let { pref ->
            val manager = requireContext().getSystemService("uimode") as UiModeManager
            // UI mode type 4 is a television; the dark-mode row is hidden there and for the
            // hard-coded package name.
            pref.setVisible(manager.currentModeType != 4 && deviceKey != "com.aospstudio.plus")
        }
        // The previous TV focus helper is released every time, even when no new one is attached
        // below.
        modeJobHandle?.release()
        modeJobHandle = null
        val manager = requireContext().getSystemService("uimode") as UiModeManager
        // UI mode type 4 is a television device
        if (manager.currentModeType == 4 && !darkModeEnabled) {
            // The focus target is the search switch, but only while it is visible and disabled;
            // otherwise attach gets an empty list.
            val focusTarget = searchIntegrationSwitch?.takeIf { it.isVisible && !it.isEnabled }
            val controller = TvPreferenceFocus.attach(this, if (focusTarget != null) listOf(focusTarget) else emptyList())
            modeJobHandle = controller
            if (controller != null) {
                // The refresh is posted to the list, so it runs on a later main-thread pass, after
                // the rows changed above have been queued for layout.
                controller.recyclerView.post { controller.refresh() }
            }
        }
    }
}
