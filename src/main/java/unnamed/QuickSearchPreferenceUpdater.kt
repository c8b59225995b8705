/*
 * Collects the repository's h() flow into a FragmentFlowCollector bound to the fragment and
 * preference. observeLifecycle restarts that collection each time the view lifecycle reaches
 * STARTED and cancels it when the lifecycle drops below that.
 */
package unnamed

import androidx.preference.ListPreference
import androidx.lifecycle.repeatOnLifecycle
import com.torlelio.superapp.app.settings.fragment.QuickSearchSettingsFragment

class QuickSearchPreferenceUpdater(
    private val fragment: QuickSearchSettingsFragment,
    private val repository: QuickSearchRepository,
    private val preference: ListPreference?,
) {
    suspend fun observe() {
        repository.h().collect(FragmentFlowCollector(fragment, preference, 9))
    }

    suspend fun observeLifecycle() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
            // A fresh updater with the same arguments runs each time STARTED is reached.
            QuickSearchPreferenceUpdater(fragment, repository, preference).observe()
        }
    }
}
