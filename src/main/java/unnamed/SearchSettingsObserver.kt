/*
 * Mode 0 reruns fragment.initPreferences each time the search flag emits; any other mode restarts
 * that mode 0 collection whenever the view lifecycle reaches STARTED and cancels it when the
 * lifecycle drops below STARTED.
 */
package unnamed
import unnamed.FeatureFlags
import androidx.lifecycle.repeatOnLifecycle

import com.torlelio.superapp.app.settings.fragment.SearchSettingsFragment

class SearchSettingsObserver(
    private val fragment: SearchSettingsFragment,
    private val mode: Int,
) {

    suspend fun run() {
        when (mode) {
            0 -> FeatureFlags.observe<Boolean>(SettingsFlags.search).collect { fragment.initPreferences() }
            else -> fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
                SearchSettingsObserver(fragment, 0).run()
            }
        }
    }

}
