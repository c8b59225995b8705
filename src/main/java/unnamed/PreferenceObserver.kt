package unnamed

import ads_mobile_sdk.pe2
import ads_mobile_sdk.ue2
import androidx.preference.Preference

internal class PreferenceObserver(
    private val mode: Int,
    private val flag: Any?,
    private val fragment: Any?,
    private val preference: Any?,
    private val enabled: Boolean,
) {

    suspend operator fun invoke() {
        when (mode) {
            // Each emitted init state goes to a PreferenceUpdater for this fragment and
            // preference.
            0 -> FeatureFlags.observe(flag as FeatureFlag).collect(
                PreferenceUpdater(fragment as SettingsFragment, preference as Preference?, enabled)
            )
            1 -> {
                // Runs mode 0 tied to the fragment's view lifecycle rather than the fragment's
                // own.
                LifecycleHelpers.repeatOnLifecycle(
                    (fragment as SettingsFragment).getViewLifecycleOwner().getLifecycle(),
                    PreferenceObserver(0, flag, fragment, preference, enabled)
                )
            }
            else -> {
                // Reloads only when forced or when nothing is cached yet
                if (enabled || (flag as ValueHolder4).value == null) {
                    pe2.b(fragment as pe2, preference as ue2)
                }
            }
        }
    }
}
