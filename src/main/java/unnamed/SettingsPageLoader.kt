package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.coroutineScope
import com.torlelio.superapp.app.settings.SettingsActivity
import com.torlelio.superapp.app.settings.fragment.SettingsFragment
import kotlinx.coroutines.launch
import np.NPFog

/**
 * Variant picks the step: the default branch binds preferences and launches variants 1 and 3,
 * which run variants 0 and 2.
 */
class SettingsPageLoader(
    private val fragment: SettingsFragment,
    private val variant: Byte,
) {

    suspend fun load() {
        when (variant.toInt()) {
            0 -> {
                ServiceLocator.e()
                // Collection suspends here for as long as the flow keeps emitting, so callers run
                // this inside a launched coroutine.
                PreferenceStore.initStarted(ExtraConstants.SUPERAPP_ENABLED)
                    .collect(SettingsCollector(fragment, 0))
            }
            1 -> {
                // Variant 1 only runs variant 0 inside the view lifecycle's u block.
                fragment.viewLifecycleOwner.lifecycle.u {
                    SettingsPageLoader(fragment, 0).load()
                }
            }
            2 -> {
                ServiceLocator.e()
                AccountStateRepository.observeAccountState()
                    .collect(SettingsCollector(fragment, 1))
            }
            3 -> {
                fragment.viewLifecycleOwner.lifecycle.u {
                    SettingsPageLoader(fragment, 2).load()
                }
            }
            else -> {
                // The type check also rejects a null activity, so the title is skipped once the
                // fragment is detached.
                if (fragment.activity is SettingsActivity) {
                    (fragment.activity as SettingsActivity).showDetailTitle(
                        fragment.getString(NPFog.d(2091191317)))
                }
                // The bindings below need an attached fragment; the title above does not.
                if (!fragment.isAdded) {
                    return // Return back if fragment got detached
                }
                // Field names do not match their keys, so go by the key string when tracing a
                // preference.
                fragment.clearHistoryPreference = fragment.m(
                    "superapp_promotion")
                fragment.clearDataPreference = fragment.m("subscription")
                fragment.defaultEnginePreference = fragment.m(
                    "general_settings")
                fragment.suggestionsPreference = fragment.m(
                    "appearance_settings")
                fragment.shortcutPreference = fragment.m(
                    "ai_settings")
                fragment.historyPreference = fragment.m(
                    "search_settings")
                fragment.keywordPreference = fragment.m(
                    "nextapp_settings")
                fragment.renderSwitchPreference = fragment.m(
                    "quicksearch_settings")
                fragment.privacyPreference = fragment.m(
                    "devicecare_settings")
                fragment.searchEnginePreference = fragment.m(
                    "filemanager_settings")
                fragment.secondarySearchPreference = fragment.m(
                    "soundwave_settings")
                fragment.historyModePreference = fragment.m(
                    "browser_settings")
                fragment.customUrlPreference = fragment.m(
                    "about_app")
                fragment.visibilityTracker = fragment.m(
                    "help")
                fragment.s()
                // Tied to the view lifecycle scope, so this collection is cancelled when the
                // view's lifecycle is destroyed.
                fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch {
                    SettingsPageLoader(fragment, 1).load()
                }
                // Only on television devices
                if ((fragment.requireContext().getSystemService(
                        Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                    // Account state is observed only in television UI mode; variant 3 wraps
                    // variant 2.
                    fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch {
                        SettingsPageLoader(fragment, 3).load()
                    }
                }
            }
        }
    }
}
