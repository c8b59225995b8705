package unnamed

import android.view.View
import com.google.android.material.slider.Slider
import com.torlelio.superapp.R
import com.torlelio.superapp.features.soundwave.fragment.EffectsFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

/**
 * The effects screen's flow collectors (EffectsStateCollector hands one to each AudioEffectsViewModel flow
 * the screen shows, kinds 0-18): each puts the emitted value on its control, through the fragment's own setters (they
 * raise the matching is...Updating flag, so the switch listeners don't write the value back). Nothing happens once the
 * view is gone.
 *  0 power (enabledFlow): the effects panel is dimmed while SoundWave is off.
 *  1 session (sessionStatus): the status line names the app whose audio the effects attach to.
 *  2 bass strength, 5 virtualizer strength, 6 reverb preset, 11 balance, 14 treble gain, 15 treble plus gain: slider values
 *    (bass, virtualizer and treble 0..1000 on their 0..100 sliders).
 *  8 input gain: the AGC slider and its "+3 dB" label (the format onViewCreated fills it with).
 *  3 spatial profile (spatializerStateFlow): the dropdown (selectSpatialProfile, which skips an unchanged profile).
 *  4 spatializer status: the status line and the settings button (shown when the device can spatialize).
 *  7 treble, 10 virtualizer, 12 bass, 13 reverb on/off: the switches; the sliders follow as applyEnabledState sets them.
 *  9 dynamics on/off: the AGC switch (its listener is the dynamics toggle).
 * 16 balance on/off: the balance slider and title; 18 stereo output available: the balance row is shown.
 * 17 reverb engine (reverbInfoFlow): the reverb mode label, shown when reverb is supported.
 * GUESS: which flow each flow type of EffectsStateCollector stands for (the fragment launches all of them together in
 * onViewCreated, so only the set matters, and the set is the view model's flows of this screen) and the status texts.
 */
class EffectCollector(private val fragment: EffectsFragment, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val binding = fragment.binding ?: return
        when (kind) {
            0 -> binding.effectsUi.alpha = if (value as Boolean) 1.0f else 0.5f
            1 -> binding.statusTxt.text = when (value) {
                is AudioSessionStatus.Active -> value.appName
                is AudioSessionStatus.Global -> fragment.getString(R.string.sw_status_global)
                else -> fragment.getString(R.string.sw_diagnostics_hint_waiting)
            }
            2 -> setSliderValue(binding.bassSeek, ((value as Int) / 10.0f).roundToInt())
            3 -> fragment.selectSpatialProfile((value as SpatialProfile).ordinal)
            4 -> {
                val status = value as SpatializerStatus
                binding.spatialStatusTxt.text = fragment.getString(
                    when {
                        !status.supported -> R.string.sw_spatial_status_unsupported
                        status.enabled && status.available -> R.string.sw_spatial_status_on
                        else -> R.string.sw_spatial_status_off
                    }
                )
                binding.spatialSettingsBtn.visibility = if (status.supported) View.VISIBLE else View.GONE
                fragment.updateFocusOrder()
            }
            5 -> setSliderValue(binding.virtualizerSeek, ((value as Int) / 10.0f).roundToInt())
            6 -> setSliderValue(binding.reverbSeek, value as Int)
            7 -> fragment.setReverbChecked(value as Boolean)
            8 -> {
                val gain = value as Int
                setSliderValue(binding.agcSeek, gain)
                binding.agcValueTxt.text = if (gain > 0) "+$gain dB" else "$gain dB"
            }
            9 -> if (binding.agc.isChecked != value as Boolean) binding.agc.isChecked = value
            10 -> {
                fragment.setTrebleChecked(value as Boolean)
                EffectsFragment.setSliderEnabled(binding.virtualizerSeek, fragment.isSpatialAudioEnabled && value)
            }
            11 -> setSliderValue(binding.balanceSeek, value as Int)
            12 -> {
                fragment.setSpatialChecked(value as Boolean)
                EffectsFragment.setSliderEnabled(binding.bassSeek, fragment.isSpatialAudioEnabled && value)
            }
            13 -> {
                fragment.setBassChecked(value as Boolean)
                EffectsFragment.setSliderEnabled(binding.reverbSeek, fragment.isSpatialAudioEnabled && value)
            }
            14 -> setSliderValue(binding.trebleSeek, ((value as Int) / 10.0f).roundToInt())
            15 -> setSliderValue(binding.plusTrebleSeek, value as Int)
            16 -> {
                EffectsFragment.setSliderEnabled(binding.balanceSeek, value as Boolean)
                binding.balanceTitle.alpha = if (value) 1.0f else 0.5f
            }
            17 -> {
                val reverb = value as ReverbState
                binding.reverbModeTxt.text = reverb.engineLabel ?: ""
                binding.reverbModeTxt.visibility = if (reverb.isSupported) View.VISIBLE else View.GONE
            }
            18 -> {
                val visibility = if (value as Boolean) View.VISIBLE else View.GONE
                binding.balanceTitle.visibility = visibility
                binding.balanceSeek.visibility = visibility
                binding.balanceL.visibility = visibility
                binding.balanceR.visibility = visibility
            }
            else -> throw IllegalStateException("EffectCollector kind $kind has no body")
        }
    }

    /** A slider only takes values on its range and step: the value is clamped and snapped first. */
    private fun setSliderValue(slider: Slider, value: Int) {
        val step = if (slider.stepSize > 0f) slider.stepSize else 1.0f
        val clamped = value.toFloat().coerceIn(slider.valueFrom, slider.valueTo)
        val snapped = slider.valueFrom + ((clamped - slider.valueFrom) / step).roundToInt() * step
        val target = snapped.coerceIn(slider.valueFrom, slider.valueTo)
        if (slider.value != target) {
            slider.value = target
        }
    }
}

/**
 * The effects screen's rewarded-ad answer (EffectsStateCollector's ad gate on the treble switch, kind 9): the gate turned
 * the switch off and showed the offer; an earned reward (AdPresenter.showRewardedAd records the "soundwave_effects"
 * unlock itself) turns the effect on through the view model, as the equalizer's twin gate does (the first-commit draft
 * handleRewardedUnlock, now EffectsSetupJob). Any other answer leaves it off.
 */
class EffectsCallback(private val fragment: EffectsFragment, private val kind: Int) : AdResultCallback {
    override fun invoke(result: RewardedResult) {
        if (kind != 9) {
            throw IllegalStateException("EffectsCallback kind $kind has no body")
        }
        if (result is RewardedResult.Reward && fragment.isAdded) {
            fragment.getViewModel().setTrebleEnabled(true)
        }
    }
}
