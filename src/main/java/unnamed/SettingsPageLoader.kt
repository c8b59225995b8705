/*
 * Sets up the settings fragment, with the variant byte choosing the step. Any variant other than
 * 0–3 sets the title, binds the preference fields by key and attaches listeners. It then launches
 * variant 1, and on television also variant 3, in the view lifecycle scope. Variants 1 and 3 rerun
 * variants 0 and 2 while the view is at least STARTED. Those two collect flows that toggle the
 * visibility of uiSettingsPref and downloadPref. The fields must be assigned before these
 * collectors write them; until then the safe calls skip the update.
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlelio.superapp.app.settings.SettingsActivity
import com.torlelio.superapp.app.settings.fragment.SettingsFragment
import kotlinx.coroutines.launch
import np.NPFog

class SettingsPageLoader(
    private val fragment: SettingsFragment,
    private val variant: Byte,
) {

    suspend fun load() {
        when (variant.toInt()) {
            0 -> {
                // Each emitted flag value shows or hides uiSettingsPref; a null field just ignores
                // the value.
                FeatureFlags.observe<Boolean>(PromoConfigKeys.SUPERAPP_ENABLED)
                    .collect { enabled -> fragment.uiSettingsPref?.isVisible = enabled }
            }
            1 -> {
                // Variant 1 runs variant 0 whenever the view lifecycle is at least STARTED.
                fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    SettingsPageLoader(fragment, 0).load()
                }
            }
            2 -> {
                // A non-Boolean emission throws ClassCastException and ends this collection.
                AppSettings.observeAccountState()
                    .collect { enabled -> fragment.downloadPref?.isVisible = enabled as Boolean }
            }
            3 -> {
                // Same restart pattern as variant 1, applied to variant 2.
                fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    SettingsPageLoader(fragment, 2).load()
                }
            }
            else -> {
                // The title is set only when the host is a SettingsActivity; other hosts skip it.
                if (fragment.activity is SettingsActivity) {
                    (fragment.activity as SettingsActivity).showDetailTitle(
                        fragment.getString(NPFog.d(2091191317)))
                }
                if (!fragment.isAdded) {
                    return // Return back if fragment got detached
                }
                // findPreference returns null for a key missing from the hierarchy, which leaves
                // that field null.
                fragment.uiSettingsPref = fragment.findPreference("superapp_promotion")
                fragment.downloadPref = fragment.findPreference("subscription")
                fragment.downloadsFilterAppsPref = fragment.findPreference("general_settings")
                fragment.downloadsFeedbackPref = fragment.findPreference("appearance_settings")
                fragment.downloadsFilterPref = fragment.findPreference("ai_settings")
                fragment.githubPref = fragment.findPreference("search_settings")
                fragment.privacySecurityPref = fragment.findPreference("nextapp_settings")
                fragment.cookiePref = fragment.findPreference("quicksearch_settings")
                fragment.googlePlayPref = fragment.findPreference("devicecare_settings")
                fragment.appUpdatePref = fragment.findPreference("filemanager_settings")
                fragment.githubRepositoryPref = fragment.findPreference("soundwave_settings")
                fragment.githubOrganizationPref = fragment.findPreference("browser_settings")
                fragment.appResetPref = fragment.findPreference("about_app")
                fragment.developerSettingsPref = fragment.findPreference("help")
                // Listeners are bound only after every field is assigned, so they see the
                // looked-up preferences.
                fragment.bindListeners()
                // The view lifecycle scope cancels this job when the view is destroyed.
                fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch {
                    SettingsPageLoader(fragment, 1).load()
                }
                // Only on television devices
                if ((fragment.requireContext().getSystemService(
                        Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                    // The television check compares UiModeManager's current mode type, so other
                    // device types never observe the account state.
                    fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch {
                        SettingsPageLoader(fragment, 3).load()
                    }
                }
            }
        }
    }
}
