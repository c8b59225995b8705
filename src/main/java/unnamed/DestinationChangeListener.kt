package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.torlelio.superapp.R
import com.torlelio.superapp.features.devicecare.DeviceCareActivity
import com.torlelio.superapp.features.soundwave.SoundWaveActivity

/**
 * The destination listeners of Device Care and SoundWave (from their activities' calls):
 * - kind 1 (DeviceCareActivity.onCreate, on its nav controller): the toolbar follows the destination with the same
 *   rule onCreate binds it with: the destination's label (the app name while a two-pane layout shows blankFragment,
 *   or when the destination has no label) and resolveToolbarMode(destination id).
 * - kind 0 (the tablet / non-TV branch, with BackStackListener on the same controller): GUESS, the same toolbar refresh
 *   (nothing else of the activity shows a per-destination step).
 * - kind 4 (SoundWaveCoroutine's setup): the section switcher follows the destination, the inverse of
 *   SoundWaveNavListener (effects / equalizer destinations check their rail item or chip).
 */
class DestinationChangeListener(private val target: Any, private val kind: Int) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (kind) {
            0, 1 -> (target as DeviceCareActivity).refreshToolbarFor(destination)
            4 -> selectSoundWaveSection(target as SoundWaveActivity, destination)
            else -> throw IllegalStateException("DestinationChangeListener kind $kind has no body")
        }
    }

    private fun selectSoundWaveSection(activity: SoundWaveActivity, destination: NavDestination) {
        val itemId = when (destination.id) {
            R.id.effectsFragment -> R.id.action_effects_rail
            R.id.equalizerFragment -> R.id.action_equalizer_rail
            else -> return
        }
        val binding = activity.binding ?: return
        val rail = binding.navigationRail
        if (rail != null && rail.selectedItemId != itemId) {
            rail.selectedItemId = itemId
        }
        val chips = binding.chipGroup
        if (chips != null && chips.checkedChipId != itemId) {
            chips.check(itemId)
        }
    }
}

/** SoundWaveCoroutine's name for the same listener. */
typealias DestinationChangeHandler = DestinationChangeListener

/** Device Care's toolbar for [destination], by the rule DeviceCareActivity.onCreate binds it with. */
internal fun DeviceCareActivity.refreshToolbarFor(destination: NavDestination) {
    val hasTwoPane = (findViewById<View?>(R.id.nav_host_detail) != null ||
        findViewById<View?>(R.id.pane_detail) != null ||
        findViewById<View?>(R.id.pane_storage) != null) && destination.id == R.id.blankFragment
    val appName = getString(R.string.device_care_app_name)
    val title: CharSequence = if (hasTwoPane) appName else destination.label ?: appName
    val spec = ToolbarRenderSpec(title, null, null, resolveToolbarMode(destination.id), null, 0)
    toolbarState = spec
    toolbarController.bind(spec)
}
