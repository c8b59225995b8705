package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.Preference

/**
 * Keeps a settings row in step with its feature flag. Mode 0 collects the flag into a
 * PreferenceUpdater; mode 1 runs mode 0 while the fragment's view is at least started.
 */
internal class PreferenceObserver(
    private val mode: Int,
    private val flag: Any?,
    private val fragment: Any?,
    private val preference: Any?,
    private val enabled: Boolean,
) {

    suspend operator fun invoke() {
        when (mode) {
            // Each emitted value goes to a PreferenceUpdater for this fragment and preference.
            0 -> FeatureFlags.observe<Any?>(flag as FeatureFlag).collect(
                PreferenceUpdater(fragment as Fragment, preference as Preference?, enabled)
            )
            else -> {
                // Runs mode 0 tied to the fragment's view lifecycle rather than the fragment's
                // own.
                (fragment as Fragment).viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    PreferenceObserver(0, flag, fragment, preference, enabled).invoke()
                }
            }
        }
    }
}
