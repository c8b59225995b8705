package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlelio.superapp.app.settings.fragment.NextAppSettingsFragment

/**
 * The two live parts of the hub settings screen, each kept up to date while its view is started:
 * the launcher icon switches (from the launcher icon flag and the hub's items) and the home search
 * switch (from its flag).
 */
object NextAppSettingsCoroutine {

    @JvmStatic
    suspend fun observeLauncherIcons(fragment: NextAppSettingsFragment) {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            FeatureFlags.observe<Boolean>(HubSettingsFlags.launcherIcon).collect { enabled ->
                val items = LauncherManager.getLauncherItems(fragment.requireContext())
                SettingsFlowCollector(fragment, 0).emit(Pair(enabled, items))
            }
        }
    }

    @JvmStatic
    suspend fun observeHomeSearch(fragment: NextAppSettingsFragment) {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            FeatureFlags.observe<Boolean>(HubSettingsFlags.homeSearch).collect(SettingsFlowCollector(fragment, 1))
        }
    }
}
