package unnamed

import android.view.MenuItem
import com.google.android.material.chip.ChipGroup
import com.google.android.material.navigation.NavigationBarView
import com.torlelio.superapp.R
import com.torlelio.superapp.features.soundwave.SoundWaveActivity

/**
 * SoundWave's section switcher: SoundWaveCoroutine's screen setup sets it on the navigation rail
 * (600dp and wider) or else on the chip group. The rail dispatch inlined in TaggedWrapperInternals reads it as
 * the rail's listener and shows the items: effects and equalizer go through SoundWaveActivity.navigateIfSafe,
 * any other item is not handled.
 * GUESS: the chip group's checked chip carries the same ids (no chip is declared anywhere).
 */
class SoundWaveNavListener(@JvmField val activity: SoundWaveActivity) :
    NavigationBarView.OnItemSelectedListener, ChipGroup.OnCheckedStateChangeListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean = navigateTo(item.itemId)

    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        checkedIds.firstOrNull()?.let { navigateTo(it) }
    }

    private fun navigateTo(itemId: Int): Boolean {
        val destination = when (itemId) {
            R.id.action_effects_rail -> R.id.effectsFragment
            R.id.action_equalizer_rail -> R.id.equalizerFragment
            else -> return false
        }
        activity.navigateIfSafe(destination)
        return true
    }
}

/** SoundWaveCoroutine's name for the same listener. */
typealias SoundWaveNavigationListener = SoundWaveNavListener
