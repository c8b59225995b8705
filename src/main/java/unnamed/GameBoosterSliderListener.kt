package unnamed

import androidx.lifecycle.lifecycleScope
import com.google.android.material.slider.Slider
import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment
import kotlinx.coroutines.launch

/**
 * The crosshair sliders: kind 0 size, kind 1 horizontal and kind 2 vertical position. A value the
 * user set is stored (CrosshairPositionSaver modes 2, 0 and 1).
 */
class GameBoosterSliderListener(private val fragment: GameBoosterHomeFragment, private val kind: Byte) :
    Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        if (!fromUser) return
        val mode = when (kind.toInt()) {
            1 -> 0
            2 -> 1
            else -> 2
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch { CrosshairPositionSaver(fragment, value, mode).run() }
    }
}
