package unnamed

import android.widget.ArrayAdapter
import com.google.android.material.slider.Slider
import com.torlelio.nextui.elements.MaterialAutoCompleteTextView
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

/**
 * The equalizer screen's coroutines (EqualizerFragment.onViewCreated launches kinds 1-9 and 11 through
 * launchWithLifecycle and kind 0 on the view lifecycle). Each collector puts one AudioEffectsViewModel flow on the
 * screen through the fragment's own setters (they raise the matching isUpdating flag, so the listeners don't write the
 * value back); nothing happens once the view is gone.
 *  0 the AI frequency restore availability, probed once (its flag and AiEqualizer.isRuntimeAvailable, the rule
 *    SoundWaveService.loadSettings uses): AVAILABLE or UNAVAILABLE replaces CHECKING, then the switch is synced.
 *  1 the equalizer curve on/off (eqCurveEnabledFlow): the effect switch and the band sliders.
 *  2 the equalizer's properties (presetInfo): bands, labels and preset names, by LoadCategoriesTask kind 25
 *    (setupEqualizerUi, the first-commit body for exactly this).
 *  3 clear bass and 4 mid bass on/off (compressor / limiter, as EqualizerToggleListener writes them): their switches.
 *  5 clear bass and 6 mid bass strength (0..1000): their 0..100 sliders (EqualizerSliderListener's inverse).
 *  7 the preset index: the dropdown text (isUpdatingPreset raised, no write back).
 *  8 dynamics (AI frequency restore) on/off: updateAiFrequencyState.
 *  9 SoundWave's power (enabledFlow): the status line shows only while SoundWave is off.
 * 11 the session status: the status line's text names the app whose audio the effects attach to.
 * GUESS: which kind stands for which flow (the fragment launches all of them together, so only the set matters), and
 * the status line (kinds 9 and 11).
 */
class EqualizerFragmentJob(
    private val fragment: EqualizerFragment,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        when (kind.toInt()) {
            0 -> {
                val available = withContext(Dispatchers.IO) {
                    FeatureFlags.isEnabled(SoundWaveFlags.aiFrequencyRestore) &&
                        runCatching { AiEqualizer.isRuntimeAvailable() }.getOrDefault(false)
                }
                fragment.availabilityState = if (available) AvailabilityState.AVAILABLE else AvailabilityState.UNAVAILABLE
                fragment.updateAiFrequencyState(true)
            }
            1 -> viewModel.eqCurveEnabledFlow.collect { enabled ->
                if (fragment.binding == null) return@collect
                fragment.setEffectSwitchChecked(enabled)
                fragment.setBandsEnabled(enabled)
                fragment.updateControlsState()
            }
            2 -> viewModel.presetInfo.collect { info ->
                if (fragment.binding == null) return@collect
                val task = LoadCategoriesTask(fragment, null, 25.toByte())
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> task.invoke(info, cont) }
            }
            3 -> viewModel.compressorEnabledFlow.collect { enabled ->
                fragment.setClearBassSwitchChecked(enabled)
                fragment.updateControlsState()
            }
            4 -> viewModel.limiterEnabledFlow.collect { enabled ->
                fragment.setMidBassSwitchChecked(enabled)
                fragment.updateControlsState()
            }
            5 -> viewModel.compressorGainFlow.collect { gain ->
                val binding = fragment.binding ?: return@collect
                setStrength(binding.clearBassSlider as Slider, gain)
            }
            6 -> viewModel.limiterGainFlow.collect { gain ->
                val binding = fragment.binding ?: return@collect
                setStrength(binding.midBassSlider as Slider, gain)
            }
            7 -> viewModel.presetIndexFlow.collect { index ->
                val binding = fragment.binding ?: return@collect
                val name = fragment.presetNames.getOrNull(index) as String? ?: return@collect
                val spinner = binding.presetSpinner as MaterialAutoCompleteTextView
                if (spinner.text?.toString() != name) {
                    fragment.isUpdatingPreset = true
                    spinner.setText(name, false)
                    fragment.isUpdatingPreset = false
                }
            }
            8 -> viewModel.dynamicsEnabledFlow.collect { fragment.updateAiFrequencyState(false) }
            9 -> viewModel.enabledFlow.collect { powered ->
                val binding = fragment.binding ?: return@collect
                (binding.statusLayout as android.view.View?)?.visibility =
                    if (powered) android.view.View.GONE else android.view.View.VISIBLE
            }
            11 -> viewModel.sessionStatus.collect { status ->
                val binding = fragment.binding ?: return@collect
                (binding.statusText as android.widget.TextView?)?.text = when (status) {
                    is AudioSessionStatus.Active -> status.appName
                    is AudioSessionStatus.Global -> fragment.getString(com.torlelio.superapp.R.string.sw_status_global)
                    else -> fragment.getString(com.torlelio.superapp.R.string.sw_diagnostics_hint_power_off)
                }
            }
            else -> throw IllegalStateException("EqualizerFragmentJob kind $kind has no body")
        }
    }

    /** A 0..1000 strength on a 0..100 slider (EqualizerSliderListener scales the other way). */
    private fun setStrength(slider: Slider, gain: Int) {
        val target = (gain.coerceIn(0, 1000) / 10.0f).roundToInt().toFloat().coerceIn(slider.valueFrom, slider.valueTo)
        if (slider.value != target) {
            slider.value = target
        }
    }
}
