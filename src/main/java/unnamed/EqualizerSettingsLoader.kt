/*
 * Loads stored audio-effect settings into one EqualizerSettings snapshot and copies them into the
 * owner view model's state holders. Slider levels are clamped and rounded by snapToStep, and any
 * value changed that way is written back. Some switches depend on each other: a non-zero balance
 * turns balance on, and a disabled EQ curve turns off clear bass and mid bass. Only after every
 * state is set does load start the per-band coroutines, register spatializer listeners, launch
 * five flow collectors and, if power is on, start observing.
 */
package unnamed

import android.media.Spatializer
import android.os.Build
import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class EqualizerSettingsLoader(private val owner: AudioEffectsViewModel) {

    suspend fun load() {
        // The first argument of each getInt call is the default used when nothing is stored.
        // tenBand is true only if both the preference (default true) and the feature flag are
        // true. spatPosition is forced to 0 when the spatial audio profile flag is off.
        val settings = EqualizerSettings(
            power = owner.settingsStore.isPowerEnabled(),
            globalMode = owner.settingsStore.isGlobalModeEnabled(),
            tenBand = DataStorePreferenceManager.getBoolean("force_ten_band_equalizer", true) &&
                FeatureFlags.get<Boolean>(SoundWaveFlags.tenBandEqualizer),
            bass = owner.settingsStore.isBassEnabled(),
            bassLevel = DataStoreManager.getInt(300, "slider_bass"),
            balance = owner.settingsStore.isBalanceEnabled(),
            balanceLevel = DataStoreManager.getInt(0, "slider_balance"),
            clearBass = owner.settingsStore.isClearBassEnabled(),
            clearBassLevel = DataStoreManager.getInt(200, "slider_clear_bass"),
            midBass = owner.settingsStore.isMidBassEnabled(),
            midBassLevel = DataStoreManager.getInt(350, "slider_mid_bass"),
            treble = owner.settingsStore.isTrebleEnabled(),
            trebleLevel = DataStoreManager.getInt(700, "slider_treble"),
            trebleLevelPlus = DataStoreManager.getInt(700, "slider_treble_plus"),
            usePlusTreble = owner.settingsStore.isTrebleBoosterEnabled(),
            gain = owner.settingsStore.isGainEnabled(),
            gainLevel = DataStoreManager.getInt(0, "slider_gain"),
            virtualization = owner.settingsStore.isVirtualizationEnabled(),
            virtLevel = DataStoreManager.getInt(400, "slider_virtualization"),
            reverb = owner.settingsStore.isReverbEnabled(),
            reverbEnabled = owner.settingsStore.getReverbSlider(),
            equalizer = owner.settingsStore.isEqualizerEnabled(),
            isAiFrequencyRestore = owner.settingsStore.isAiFrequencyRestore(),
            spinnerpos = DataStoreManager.getInt(0, "spinnerpos"),
            spatPosition = if (FeatureFlags.get<Boolean>(SoundWaveFlags.spatialAudioProfile)) DataStoreManager.getInt(0, "spatial_audio_profile") else 0,
            sliders = owner.settingsStore.getSliders()
        )

        owner.enabledState.value = settings.power
        owner.globalSessionOverride = settings.globalMode
        owner.useTenBandsState.value = settings.tenBand
        owner.bassEnabledState.value = settings.bass

        // Example with step 10 and max 1000: a stored 347 gives 34.7, rounded to 35, so 350; that
        // differs from 347, so 350 is saved under "slider_bass". A stored 1200 clamps to 1000.
        owner.bassStrengthState.value = snapToStep(settings.bassLevel, 10.0f, 1000)
        if (settings.bassLevel != owner.bassStrengthState.value) {
            DataStoreManager.initSaveInt(owner.bassStrengthState.value, "slider_bass")
        }
        owner.balanceEnabledState.value = settings.balance
        owner.balanceState.value = settings.balanceLevel
        // A non-zero balance level with the switch off turns the switch on and saves "balance" as
        // true, so the stored flag matches the level.
        if (owner.balanceState.value != 0 && !owner.balanceEnabledState.value) {
            owner.balanceEnabledState.value = true
            DataStoreManager.initSaveBoolean("balance", true)
        }

        owner.compressorEnabledState.value = settings.clearBass
        owner.compressorGainState.value = snapToStep(settings.clearBassLevel, 10.0f, 1000)
        if (settings.clearBassLevel != owner.compressorGainState.value) {
            DataStoreManager.initSaveInt(owner.compressorGainState.value, "slider_clear_bass")
        }

        owner.limiterEnabledState.value = settings.midBass
        owner.limiterGainState.value = snapToStep(settings.midBassLevel, 10.0f, 1000)
        if (settings.midBassLevel != owner.limiterGainState.value) {
            DataStoreManager.initSaveInt(owner.limiterGainState.value, "slider_mid_bass")
        }

        owner.trebleEnabledState.value = settings.treble
        owner.trebleGainState.value = snapToStep(settings.trebleLevel, 10.0f, 1000)
        if (settings.trebleLevel != owner.trebleGainState.value) {
            DataStoreManager.initSaveInt(owner.trebleGainState.value, "slider_treble")
        }

        // Treble plus uses step 50 and max 5000. For example, 725 / 50 = 14.5, which roundToInt
        // rounds up to 15, giving 750.
        owner.trebleGainPlusState.value = snapToStep(settings.trebleLevelPlus, 50.0f, 5000)
        if (settings.trebleLevelPlus != owner.trebleGainPlusState.value) {
            DataStoreManager.initSaveInt(owner.trebleGainPlusState.value, "slider_treble_plus")
        }

        owner.usePlusTreble = settings.usePlusTreble
        owner.inputGainEnabledState.value = settings.gain
        // Unlike the other levels, the balance and input gain levels are used as stored, with no
        // clamping or snapping.
        owner.inputGainState.value = settings.gainLevel
        owner.virtualizerEnabledState.value = settings.virtualization
        owner.virtualizerStrengthState.value = snapToStep(settings.virtLevel, 10.0f, 1000)
        if (settings.virtLevel != owner.virtualizerStrengthState.value) {
            DataStoreManager.initSaveInt(owner.virtualizerStrengthState.value, "slider_virtualization")
        }

        owner.reverbEnabledState.value = settings.reverb
        owner.reverbPresetState.value = settings.reverbEnabled
        owner.eqCurveEnabledState.value = settings.equalizer
        owner.dynamicsEnabledState.value = settings.isAiFrequencyRestore

        // When the EQ curve is off, the clear bass (compressor) and mid bass (limiter) switches
        // are forced off and saved as false; their levels are left unchanged.
        if (!owner.eqCurveEnabledState.value) {
            if (owner.compressorEnabledState.value) {
                owner.compressorEnabledState.value = false
                DataStoreManager.initSaveBoolean("clear_bass", false)
            }
            if (owner.limiterEnabledState.value) {
                owner.limiterEnabledState.value = false
                DataStoreManager.initSaveBoolean("mid_bass", false)
            }
        }

        owner.presetIndexState.value = settings.spinnerpos
        // spatPosition is matched against each profile's code as an Int. A value that matches no
        // profile falls back to Music.
        val profileById = SpatialProfile.entries.find { it.code.toInt() == settings.spatPosition } ?: SpatialProfile.Music
        owner.spatializerState.value = profileById

        // Slider values are indexed by position in bandLevelStates, so sliders must hold at least
        // that many entries or this throws.
        owner.bandLevelStates.forEachIndexed { index, state ->
            state.value = settings.sliders[index]
        }

        // This runs as a second pass, so each coroutine starts only after every band state has
        // been set.
        owner.bandLevelStates.forEachIndexed { index, state ->
            CoroutineLauncher.launch(owner.viewModelScope, null, null, EqualizerPresetContinuation(owner, index, state, null, 2), 3)
        }

        owner.updateSpatializerState()

        val listeners = owner.spatialListeners
        val context = owner.getApplication<android.app.Application>()
        val manager = owner.getAudioManager()
        val callback = SpatializerChangeCallback(owner, 2)
        // Registration is skipped if a state listener is already held, which stops repeated load
        // calls from adding duplicates. Reading manager.spatializer is wrapped in runCatching, so
        // a failure leaves spatializer null and skips registration.
        if (Build.VERSION.SDK_INT >= 32 && listeners.stateListener == null) {
            val spatializer: Spatializer? = if (manager != null) {
                runCatching { manager.spatializer }.getOrNull()
            } else {
                null
            }
            if (spatializer != null) {
                val mainExecutor = context.mainExecutor
                val stateListener = SpatializerStateListener(callback)
                // The listener is stored before registering so it can be reset to null if
                // registration throws, letting a later load retry.
                listeners.stateListener = stateListener
                val stateError = runCatching {
                    spatializer.addOnSpatializerStateChangedListener(mainExecutor, stateListener)
                }.exceptionOrNull()
                if (stateError != null) {
                    Log.w("AudioEffectsSpatial", "registerListeners state listener error", stateError)
                    listeners.stateListener = null
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    // The head tracker listener (API 33+) is attempted even when the state
                    // listener failed, and it is reset to null the same way on error.
                    val headTrackerListener = HeadTrackerListener(callback)
                    listeners.headTrackerListener = headTrackerListener
                    val headTrackerError = runCatching {
                        spatializer.addOnHeadTrackerAvailableListener(mainExecutor, headTrackerListener)
                    }.exceptionOrNull()
                    if (headTrackerError != null) {
                        Log.w("AudioEffectsSpatial", "registerListeners head tracker listener error", headTrackerError)
                        listeners.headTrackerListener = null
                    }
                }
            }
        }

        // These collectors are launched only after all states are set, so they start from the
        // loaded values.
        owner.viewModelScope.launch(block = EqualizerFlowCollector(owner, 3))
        owner.viewModelScope.launch(block = EqualizerFlowCollector(owner, 2))
        owner.viewModelScope.launch(block = EqualizerFlowCollector(owner, 0))
        owner.viewModelScope.launch(block = EqualizerFlowCollector(owner, 4))
        owner.viewModelScope.launch(block = EqualizerFlowCollector(owner, 1))

        // Observation starts only when power is on; otherwise the session status is reset to
        // Unknown. The getAudioManager result here is not used.
        if (owner.enabledState.value) {
            owner.getAudioManager()
            owner.startObserving()
        } else {
            owner.sessionStatusState.value = AudioSessionStatus.Unknown
        }
    }

    // Clamps the value to 0..max and rounds it to the nearest multiple of the step
    private fun snapToStep(value: Int, step: Float, max: Int): Int {
        // The step is rounded to an Int and raised to 1 if smaller. With a step of 1 the clamped
        // value is returned as is. The final coerceIn stops rounding up from going past max when
        // max is not a multiple of the step.
        var stepSize = step.roundToInt()
        if (stepSize < 1) {
            stepSize = 1
        }
        val clamped = value.coerceIn(0, max)
        return if (stepSize > 1) ((clamped.toFloat() / stepSize).roundToInt() * stepSize).coerceIn(0, max) else clamped
    }
}
