package unnamed

import androidx.preference.ListPreference
import com.torlelio.superapp.app.settings.fragment.QuickSearchSettingsFragment

class QuickSearchPreferenceUpdater(
    private val fragment: QuickSearchSettingsFragment,
    private val repository: QuickSearchRepository,
    private val preference: ListPreference?,
) {
    suspend fun observe() {
        // Variant 9 selects this collector's behaviour; the preference may be null.
        repository.h().collect(FragmentFlowCollector(fragment, preference, 9))
    }

    /**
     * Runs a fresh updater's observe inside the view lifecycle's u block, with the same repository
     * and preference.
     */
    suspend fun observeLifecycle() {
        fragment.viewLifecycleOwner.lifecycle.u {
            QuickSearchPreferenceUpdater(fragment, repository, preference).observe()
        }
    }
}
