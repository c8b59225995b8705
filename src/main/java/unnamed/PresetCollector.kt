package unnamed

import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The per-band collector EqualizerPresetContinuation kind 3 runs for EqualizerFragment: each level the view model's
 * band flow emits (AudioEffectsViewModel.bandLevelFlows[index], a percent) is shown on that band's slider, while the
 * fragment's view is there. The slider's own listener (BandChangeListener) hands it back to setBandLevel, which
 * stores the same value, so the state flow does not emit again.
 */
class PresetCollector(private val fragment: EqualizerFragment, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (fragment.binding == null || index >= fragment.bandViews.size) return
        val band = fragment.bandViews[index] as BandViews
        band.slider.value = (value as Int).toFloat()
    }
}
