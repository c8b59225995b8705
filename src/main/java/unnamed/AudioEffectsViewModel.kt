/*
 * Holds the audio effects screen's state as StateFlows and drives Android audio effects on the
 * current playback session. Each setter snaps or clamps its value, publishes it, and queues the
 * same change to EffectsRepository through actionQueue. When isEffectsReady holds, the setter also
 * pushes the value straight to the effect objects kept in the shared AudioEffects holder. Session
 * changes arrive from observeActiveSession and go to handleSessionChange, which records the
 * session and, in the enabled mode, probes equalizer capabilities and publishes the session
 * status. initializeEffects attaches a full effect set to a session id and releaseEffects detaches
 * it. Compressor, limiter and the dynamics lift are folded into the equalizer curve, balance and
 * input gain go to DynamicsProcessing, and treble goes to LoudnessEnhancer.
 */
package unnamed

import android.app.Application
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.Spatializer
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import android.os.Build
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
// The effects screen's own types, under the names this file uses (same-package classes of these
// names mean other things).
import unnamed.AudioSessionInfo as AudioSession
import unnamed.AudioSessionStatus.Active as ActiveAudioSession
import unnamed.AudioSessionStatus.NoSession as NoActiveSession
import unnamed.AudioSessionStatus.Unknown as SessionUnknown
import unnamed.EqualizerInfo as EqPreset

class AudioEffectsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set true by initializeEffects and cleared by releaseEffects; together with the enabled flag
     * it decides whether setters touch the live effect objects.
     */
    @JvmField var effectsActive = false
    /**
     * Only the value true changes anything: probeEqualizerProperties then always probes session 0
     * instead of the current or last session.
     */
    @JvmField var globalSessionOverride: Boolean? = null
    /**
     * Selects which treble slider feeds the loudness enhancer: the plus one (0..5000, step 50) or
     * the normal one (0..1000, step 10).
     */
    @JvmField var usePlusTreble = false
    /**
     * The collector of observeActiveSession; startObserving cancels and replaces it, so at most
     * one collector started here runs at a time.
     */
    var sessionJob: Job? = null
    /**
     * Priority passed to every Equalizer, BassBoost, virtualizer and reverb this class creates,
     * including the short-lived probe equalizer.
     */
    private val priority: Short = 1000
    /**
     * Session the live effects are attached to, or -1 when none; initializeEffects compares
     * against it to skip re-creating effects for the same session.
     */
    @JvmField var sessionId = -1
    @JvmField var audioSession: AudioSession = AudioSession(-1, null)
    /**
     * Last positive session id seen; probeEqualizerProperties falls back to it when the current
     * session id is zero or negative.
     */
    @JvmField var lastSessionId = -1

    /**
     * Holds the spatializer listeners that onCleared unregisters and then sets to null.
     */
    @JvmField val spatialListeners = ActionQueue(17.toByte(), false)
    private val audioEffectManager = EffectsRepository
    /**
     * Runs repository calls on viewModelScope, so every setter can hand off its change without
     * suspending.
     */
    @JvmField val actionQueue = ActionQueue(viewModelScope, audioEffectManager)
    /** The stored settings the view model loads (EqualizerSettingsLoader). */
    @JvmField val settingsStore: AudioEffectPrefs = ServiceLocator.getAudioEffectPrefs()

    /**
     * When true the UI works on a fixed ten-band layout and device band levels are resampled to
     * it; when false the device bands are used as they are and padded to ten slots.
     */
    @JvmField val useTenBandsState = MutableStateFlow(true)
    @JvmField val enabledState = MutableStateFlow(false)
    val enabledFlow: StateFlow<Boolean> = enabledState.asStateFlow()
    /**
     * Typed as Any because it holds the Unknown, NoSession and Active states of
     * AudioSessionStatus; it starts at Unknown.
     */
    @JvmField val sessionStatusState = MutableStateFlow<Any>(SessionUnknown)
    val sessionStatus: StateFlow<Any> = sessionStatusState
    @JvmField val bassEnabledState = MutableStateFlow(false)
    val bassEnabledFlow: StateFlow<Boolean> = bassEnabledState.asStateFlow()
    @JvmField val bassStrengthState = MutableStateFlow(0)
    val bassStrengthFlow: StateFlow<Int> = bassStrengthState.asStateFlow()
    @JvmField val balanceEnabledState = MutableStateFlow(false)
    val balanceEnabledFlow: StateFlow<Boolean> = balanceEnabledState.asStateFlow()
    @JvmField val balanceState = MutableStateFlow(0)
    val balanceFlow: StateFlow<Int> = balanceState.asStateFlow()
    @JvmField val compressorEnabledState = MutableStateFlow(false)
    val compressorEnabledFlow: StateFlow<Boolean> = compressorEnabledState.asStateFlow()
    @JvmField val compressorGainState = MutableStateFlow(0)
    val compressorGainFlow: StateFlow<Int> = compressorGainState.asStateFlow()
    @JvmField val limiterEnabledState = MutableStateFlow(false)
    val limiterEnabledFlow: StateFlow<Boolean> = limiterEnabledState.asStateFlow()
    @JvmField val limiterGainState = MutableStateFlow(0)
    val limiterGainFlow: StateFlow<Int> = limiterGainState.asStateFlow()
    @JvmField val dynamicsEnabledState = MutableStateFlow(false)
    val dynamicsEnabledFlow: StateFlow<Boolean> = dynamicsEnabledState.asStateFlow()
    @JvmField val trebleEnabledState = MutableStateFlow(false)
    val trebleEnabledFlow: StateFlow<Boolean> = trebleEnabledState.asStateFlow()
    @JvmField val trebleGainState = MutableStateFlow(0)
    val trebleGainFlow: StateFlow<Int> = trebleGainState.asStateFlow()
    @JvmField val trebleGainPlusState = MutableStateFlow(0)
    val trebleGainPlusFlow: StateFlow<Int> = trebleGainPlusState.asStateFlow()
    @JvmField val virtualizerEnabledState = MutableStateFlow(false)
    val virtualizerEnabledFlow: StateFlow<Boolean> = virtualizerEnabledState.asStateFlow()
    @JvmField val virtualizerStrengthState = MutableStateFlow(0)
    val virtualizerStrengthFlow: StateFlow<Int> = virtualizerStrengthState.asStateFlow()
    @JvmField val inputGainEnabledState = MutableStateFlow(false)
    val inputGainEnabledFlow: StateFlow<Boolean> = inputGainEnabledState.asStateFlow()
    @JvmField val inputGainState = MutableStateFlow(0)
    val inputGainFlow: StateFlow<Int> = inputGainState.asStateFlow()
    @JvmField val reverbEnabledState = MutableStateFlow(false)
    val reverbEnabledFlow: StateFlow<Boolean> = reverbEnabledState.asStateFlow()
    @JvmField val reverbPresetState = MutableStateFlow(0)
    val reverbPresetFlow: StateFlow<Int> = reverbPresetState.asStateFlow()
    @JvmField val eqCurveEnabledState = MutableStateFlow(false)
    val eqCurveEnabledFlow: StateFlow<Boolean> = eqCurveEnabledState.asStateFlow()
    @JvmField val presetIndexState = MutableStateFlow(0)
    val presetIndexFlow: StateFlow<Int> = presetIndexState.asStateFlow()

    /**
     * Ten slots are kept whatever the device band count is; resolveBandLevels fills all ten with
     * percent values in 0..100.
     */
    @JvmField val bandLevelStates = MutableList(10) { MutableStateFlow(0) }
    val bandLevelFlows = bandLevelStates.map { it.asStateFlow() }

    @JvmField val presetInfoState = MutableStateFlow<EqPreset?>(null)
    val presetInfo: StateFlow<EqPreset?> = presetInfoState
    @JvmField val reverbInfoState = MutableStateFlow(ReverbState())
    val reverbInfoFlow: StateFlow<ReverbState> = reverbInfoState.asStateFlow()
    @JvmField val dynamicsAvailableState = MutableStateFlow(false)
    val dynamicsAvailableFlow: StateFlow<Boolean> = dynamicsAvailableState.asStateFlow()
    @JvmField val stereoAvailableState = MutableStateFlow(false)
    val stereoAvailableFlow: StateFlow<Boolean> = stereoAvailableState.asStateFlow()
    @JvmField val spatializerStatusState = MutableStateFlow(SpatializerStatus())
    val spatializerStatusFlow: StateFlow<SpatializerStatus> = spatializerStatusState.asStateFlow()
    @JvmField val spatializerState = MutableStateFlow(SpatialProfile.Music)
    val spatializerStateFlow: StateFlow<SpatialProfile> = spatializerState.asStateFlow()

    /**
     * The session collector starts with the view model, so handleSessionChange may run before the
     * stored settings have finished loading.
     */
    init {
        sessionJob = viewModelScope.launch {
            audioEffectManager.observeActiveSession().collect { handleSessionChange(it) }
        }
        // The stored settings (and the setting collectors) are loaded once per view model.
        viewModelScope.launch { EqualizerSettingsLoader(this@AudioEffectsViewModel).load() }
    }

    /**
     * Turns percent levels read from the device into the ten UI slots.
     */
    fun resolveBandLevels(equalizer: Equalizer, levels: IntArray): IntArray {
        val currentLevels = currentBandLevels()
        val useTenBands = useTenBandsState.value
        // Without ten-band mode, device levels fill the first slots and the remaining slots keep
        // their current UI values. For example, five device levels fill slots 0..4 and slots 5..9
        // stay as they are, all clamped to 0..100.
        return if (!useTenBands) {
            IntArray(10) { index ->
                if (index < levels.size) {
                    levels[index].coerceIn(0, 100)
                } else {
                    (if (index >= 0 && index < currentLevels.size) currentLevels[index] else 50).coerceIn(0, 100)
                }
            }
        } else {
            // In ten-band mode the device levels are resampled from the device's band frequencies
            // onto the fixed ten-band frequency grid.
            BandFrequencies.resample(equalizer.bandFrequencies(10), levels, BandFrequencies.TEN_BAND)
        }
    }

    /**
     * Same-value calls return at once, so nothing is queued or reapplied twice.
     */
    fun setEqCurveEnabled(enabled: Boolean) {
        if (eqCurveEnabledState.value == enabled) return
        eqCurveEnabledState.value = enabled
        // Turning the curve off also clears the compressor and limiter flags, since both only act
        // by reshaping the equalizer curve in applyVirtualCurve.
        if (!enabled) {
            compressorEnabledState.value = false
            limiterEnabledState.value = false
        }
        // This change goes through its own coroutine instead of actionQueue, so its order against
        // queued actions is not fixed.
        viewModelScope.launch { audioEffectManager.setEqualizerEnabled(enabled) }
        updateAllEffectsEnabledStatus()
        if (!enabled) {
            // Runs after the enabled states are updated so the curve is rebuilt from the new
            // flags.
            reapplyVirtualEqualizerCurve()
        }
    }

    /**
     * Input gain is stored in dB within -15..15; applyDynamicsProcessing adds it to the dynamics
     * lift and clamps the sum again.
     */
    fun setInputGain(value: Int) {
        inputGainState.value = value.coerceIn(-15, 15)
        val state = inputGainState.value
        // The value is copied into a local first so the queued action sends the value from this
        // call, not whatever the flow holds when the action runs.
        actionQueue.enqueue { audioEffectManager.setInputGain(state) }
        if (!isEnabled()) {
            applyDynamicsProcessing()
        }
    }

    /**
     * Limiter gain is an input to BassShaper, so a change only reaches the device when the
     * equalizer curve is rebuilt.
     */
    fun setLimiterGain(value: Int) {
        limiterGainState.value = snapToStep(value, 1000, 10f)
        val state = limiterGainState.value
        actionQueue.enqueue { audioEffectManager.setLimiterGain(state) }
        if (!isEnabled()) {
            reapplyVirtualEqualizerCurve()
        }
    }

    /**
     * The flow is updated only after the repository call returns, so observers see the new state
     * once the repository has it.
     */
    fun setEnabled(enabled: Boolean) {
        if (enabledState.value == enabled) return
        viewModelScope.launch {
            audioEffectManager.setEnabled(enabled)
            enabledState.value = enabled
        }
    }

    /**
     * The index is not checked against the reverb's preset range; a rejected value is caught and
     * logged.
     */
    fun setReverbPreset(index: Int) {
        reverbPresetState.value = index
        actionQueue.enqueue { audioEffectManager.setReverbPreset(index) }
        if (isEffectsReady()) {
            try {
                AudioEffects.reverb?.setPreset(index.toShort())
            } catch (e: Exception) {
                Log.e("AudioEffectsViewModel", "setReverbPreset error", e)
            }
        }
    }

    /**
     * Treble is applied through the loudness enhancer, so turning it off recomputes the target
     * gain with the treble part set to zero.
     */
    fun setTrebleEnabled(enabled: Boolean) {
        if (trebleEnabledState.value == enabled) return
        trebleEnabledState.value = enabled
        actionQueue.enqueue { audioEffectManager.setTrebleEnabled(enabled) }
        updateAllEffectsEnabledStatus()
        if (!isEnabled()) {
            applyTrebleGain()
        }
    }

    /**
     * Snapped to 0..1000 in steps of 10, e.g. 456 becomes 460; the live push goes through
     * applyTrebleGain, which also adds any dynamics boost.
     */
    fun setTrebleGain(value: Int) {
        trebleGainState.value = snapToStep(value, 1000, 10f)
        val state = trebleGainState.value
        actionQueue.enqueue { audioEffectManager.setTrebleGain(state) }
        if (!isEffectsReady()) return
        try {
            applyTrebleGain()
        } catch (e: Exception) {
            Log.e("AudioEffectsViewModel", "setTrebleGain error", e)
        }
    }

    /**
     * Snapped to 0..5000 in steps of 50, e.g. 1234 becomes 1250; computeTrebleTargetGain only uses
     * it while usePlusTreble is set.
     */
    fun setTrebleGainPlus(value: Int) {
        trebleGainPlusState.value = snapToStep(value, 5000, 50f)
        val state = trebleGainPlusState.value
        actionQueue.enqueue { audioEffectManager.setTrebleGainPlus(state) }
        if (!isEffectsReady()) return
        try {
            applyTrebleGain()
        } catch (e: Exception) {
            Log.e("AudioEffectsViewModel", "setTrebleGainPlus error", e)
        }
    }

    /**
     * Snapped to 0..1000 in steps of 10 before it is stored, queued and pushed to the virtualizer.
     */
    fun setVirtualizerStrength(value: Int) {
        virtualizerStrengthState.value = snapToStep(value, 1000, 10f)
        val state = virtualizerStrengthState.value
        actionQueue.enqueue { audioEffectManager.setVirtualizerStrength(state) }
        if (isEffectsReady()) {
            try {
                val strength = virtualizerStrengthState.value
                AudioEffects.virtualizer?.setStrength(strength.toShort())
            } catch (e: Exception) {
                Log.e("AudioEffectsViewModel", "setVirtualizerStrength error", e)
            }
        }
    }

    fun isEnabled(): Boolean = enabledState.value

    /** (Re)starts following the active audio session. */
    fun startObserving() {
        // Cancelling first stops the old collector, which would otherwise keep delivering sessions
        // in parallel with the new one.
        sessionJob?.cancel()
        sessionJob = viewModelScope.launch {
            audioEffectManager.observeActiveSession().collect { handleSessionChange(it) }
        }
    }

    // Reads the equalizer capabilities without keeping effects attached to the session.
    fun probeEqualizerProperties() {
        // Probing only happens in the enabled mode; in the other mode initializeEffects reads the
        // same data from the live equalizer.
        if (!isEnabled()) return
        var probeSessionId = audioSession.sessionId
        val lastId = lastSessionId
        // Session choice: override true gives 0; otherwise the current id if positive, then
        // lastSessionId if positive, else 0. For example, current 0 and last 57 probes 57.
        if (globalSessionOverride != true) {
            if (probeSessionId <= 0) {
                probeSessionId = if (lastId > 0) lastId else 0
            }
        } else {
            probeSessionId = 0
        }
        val useTenBands = useTenBandsState.value
        val bandCount = bandLevelStates.size
        var equalizer: Equalizer? = null
        // Any failure, including the Equalizer constructor throwing, becomes a failed result here
        // instead of leaving the method.
        val result = runCatching {
            val eq = Equalizer(priority.toInt(), probeSessionId)
            equalizer = eq
            // Preset names fall back to the defaults both when reading them throws and when the
            // device reports none.
            val presets = runCatching {
                (0 until eq.numberOfPresets.toInt()).map { eq.getPresetName(it.toShort()) }
            }.getOrDefault(defaultPresetNames)
            EqPreset(
                numberOfBands = eq.numberOfBands,
                presetBands = if (useTenBands) 10 else eq.numberOfBands,
                bandRange = eq.bandLevelRange,
                presetNames = presets.ifEmpty { defaultPresetNames },
                bandFreqs = if (useTenBands) BandFrequencies.TEN_BAND.toList() else eq.bandFrequencies(bandCount).toList()
            )
        }
        var preset = result.getOrElse {
            Log.w("AudioEffectsPreset", "probeEqualizerProperties failed for sessionId=$probeSessionId", it)
            null
        }
        // The probe equalizer is released whether or not building the preset info succeeded, so it
        // is never left attached to the session.
        equalizer?.let {
            try {
                it.release()
            } catch (t: Throwable) {
            }
        }
        // A failed probe still publishes a usable layout: 5 or 10 bands, a range of -1500..1500
        // and the default frequencies for that band count.
        if (preset == null) {
            val bands = if (!useTenBandsState.value) 5 else 10
            preset = EqPreset(
                numberOfBands = bands.toShort(),
                presetBands = bands.toShort(),
                bandRange = shortArrayOf(-1500, 1500),
                presetNames = defaultPresetNames,
                bandFreqs = BandFrequencies.defaultFor(bands).toList()
            )
        }
        presetInfoState.value = preset
        // Keeps the current engine label and marks reverb as available.
        reverbInfoState.value = ReverbState(reverbInfoState.value.engineLabel, true)
        // In the enabled mode, dynamics and stereo are reported as available without checking the
        // device.
        dynamicsAvailableState.value = true
        stereoAvailableState.value = true
    }

    /**
     * Each effect's switch is the master flag combined with the feature flags that use that
     * effect.
     */
    fun updateAllEffectsEnabledStatus() {
        if (!isEffectsReady()) return
        try {
            val enabled = enabledFlow.value
            val eqCurveEnabled = eqCurveEnabledFlow.value
            val compressorEnabled = compressorEnabledFlow.value
            val limiterEnabled = limiterEnabledFlow.value
            val dynamicsEnabled = dynamicsEnabledState.value
            val bassEnabled = bassEnabledFlow.value
            val balanceEnabled = balanceEnabledFlow.value
            val inputGainEnabled = inputGainEnabledFlow.value
            val trebleEnabled = trebleEnabledFlow.value
            val virtualizerEnabled = virtualizerEnabledFlow.value
            val reverbEnabled = reverbEnabledFlow.value
            // The equalizer carries the user curve and also the compressor, limiter and dynamics
            // shaping built in applyVirtualCurve, so any of them needs it switched on.
            AudioEffects.equalizer?.setEnabled(enabled && (eqCurveEnabled || compressorEnabled || limiterEnabled || dynamicsEnabled))
            AudioEffects.bassBoost?.setEnabled(enabled && bassEnabled)
            AudioEffects.dynamicsProcessing?.setEnabled(enabled && (balanceEnabled || inputGainEnabled || dynamicsEnabled))
            // The loudness enhancer serves treble and, when there is no DynamicsProcessing, also
            // the dynamics boost; this matches the extra gain in computeTrebleTargetGain.
            AudioEffects.loudnessEnhancer?.setEnabled(enabled && (trebleEnabled || (dynamicsEnabled && AudioEffects.dynamicsProcessing == null)))
            AudioEffects.virtualizer?.setEnabled(enabled && virtualizerEnabled)
            AudioEffects.reverb?.setEnabled(enabled && reverbEnabled)
        } catch (e: Exception) {
            Log.w("AudioEffectsViewModel", "updateAllEffectsEnabledStatus error", e)
        }
    }

    /**
     * Reads the device levels after a preset is applied and copies them into the UI slots and the
     * repository.
     */
    fun updateBandLevelsFromPreset() {
        val eq = AudioEffects.equalizer ?: return
        try {
            val bars = bandLevelStates.size
            val range = eq.bandLevelRange
            val min = range[0]
            // Kotlin widens the Shorts to Int here, so the subtraction cannot overflow a Short.
            val span = range[1] - min
            // A zero span would divide by zero below, so the whole update is skipped in that case.
            val levels = if (span == 0) {
                null
            } else {
                // Levels map linearly to percent: with range -1500..1500, level 300 gives (300 +
                // 1500) * 100 / 3000 = 60.
                IntArray(minOf(eq.numberOfBands.toInt(), bars)) { index ->
                    ((eq.getBandLevel(index.toShort()) - min) * 100 / span).coerceIn(0, 100)
                }
            }
            if (levels != null) {
                val resolved = resolveBandLevels(eq, levels)
                resolved.forEachIndexed { index, value ->
                    bandLevelStates[index].value = value
                    // Each slot is queued separately, so the repository receives all ten values,
                    // padded or resampled.
                    actionQueue.enqueue { audioEffectManager.setBandLevel(index, value) }
                }
            }
        } catch (e: Exception) {
            Log.w("AudioEffectsViewModel", "updateBandLevelsFromPreset error", e)
        }
    }

    /**
     * The listeners are removed in any mode.
     */
    override fun onCleared() {
        val manager = getAudioManager()
        // Spatializer is only read on API 32 and up, and head tracker listeners only exist from
        // API 33.
        if (Build.VERSION.SDK_INT >= 32) {
            val spatializer = runCatching { manager?.spatializer }.getOrNull()
            if (spatializer != null) {
                val stateListener = spatialListeners.stateListener as Spatializer.OnSpatializerStateChangedListener?
                if (stateListener != null) {
                    // Removal failures are logged but the reference is still cleared, so a
                    // listener is never removed twice.
                    runCatching { spatializer.removeOnSpatializerStateChangedListener(stateListener) }
                        .onFailure { Log.w("AudioEffectsSpatial", "unregisterListeners state listener error", it) }
                    spatialListeners.stateListener = null
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    val headTrackerListener = spatialListeners.headTrackerListener as Spatializer.OnHeadTrackerAvailableListener?
                    if (headTrackerListener != null) {
                        runCatching { spatializer.removeOnHeadTrackerAvailableListener(headTrackerListener) }
                            .onFailure { Log.w("AudioEffectsSpatial", "unregisterListeners head tracker listener error", it) }
                        spatialListeners.headTrackerListener = null
                    }
                } else {
                    spatialListeners.headTrackerListener = null
                }
            }
        }
        // Live effects are released only when the enabled mode is off, since only that mode
        // attaches them from here.
        if (!enabledFlow.value) {
            releaseEffects()
        }
    }

    /**
     * Replays every stored slider through its setter, so the new effects get the saved values and
     * the repository gets them again.
     */
    fun applyAllSliderValues() {
        if (!isEffectsReady()) return
        try {
            setBassStrength(bassStrengthFlow.value)
            setBalance(balanceFlow.value)
            setCompressorGain(compressorGainFlow.value)
            setLimiterGain(limiterGainFlow.value)
            if (usePlusTreble) {
                setTrebleGainPlus(trebleGainPlusFlow.value)
            } else {
                setTrebleGain(trebleGainFlow.value)
            }
            setInputGain(inputGainFlow.value)
            setVirtualizerStrength(virtualizerStrengthFlow.value)
            setReverbPreset(reverbPresetFlow.value)
            // force makes the preset apply even though the index is unchanged, and notify false
            // keeps the setter from queuing the preset change again.
            setPresetIndex(presetIndexFlow.value, notify = false, force = true)
            val presetCount = AudioEffects.equalizer?.numberOfPresets?.toInt() ?: 0
            // Indices past the device presets stand for a custom curve.
            if (presetIndexFlow.value >= presetCount) {
                // Only custom curves are replayed band by band; a device preset already sets its
                // own band levels.
                bandLevelFlows.forEachIndexed { index, stateFlow ->
                    setBandLevel(index, stateFlow.value)
                }
            }
        } catch (e: Exception) {
            Log.w("AudioEffectsViewModel", "applyAllSliderValues error", e)
        }
    }

    /**
     * Sets DynamicsProcessing input gain and balance from the stored state; it returns early when
     * effects are not ready or there is no DynamicsProcessing.
     */
    fun applyDynamicsProcessing() {
        if (!isEffectsReady()) return
        val dp = AudioEffects.dynamicsProcessing ?: return
        runCatching {
            val enabled = enabledState.value
            val balanceEnabled = balanceEnabledState.value
            val inputGainEnabled = inputGainEnabledState.value
            val dynamicsEnabled = dynamicsEnabledState.value
            val inputGain = inputGainState.value
            var pan = balanceState.value
            val stereo = stereoAvailableState.value
            // The dynamics lift is the device tuning value plus 1.8 dB, kept within 1.8..2.6 dB.
            val baseLift = (loadDeviceTuning().inputGainLift + 1.8f).coerceIn(1.8f, 2.6f)
            val active = enabled && (balanceEnabled || inputGainEnabled || dynamicsEnabled)
            // For example, input gain enabled at 4 dB with dynamics on and the lowest lift gives 4
            // + 1.8 = 5.8 dB, clamped to -15..15.
            val outputGain = ((if (inputGainEnabled) inputGain.toFloat() else 0f) + (if (dynamicsEnabled) baseLift else 0f))
                .coerceIn(-15f, 15f)
            // A disabled balance is treated as centered, so both channels get the same gain.
            if (!balanceEnabled) {
                pan = 0
            }
            dp.setEnabled(active)
            dp.setInputGainAllChannelsTo(outputGain)
            // Per-channel gains are only set when the processor reports at least two channels.
            if (stereo) {
                val clamped = pan.coerceIn(-100, 100)
                // Up to 60 dB attenuation on the channel opposite to the pan direction.
                val gainReduction = abs(clamped) / 100f * 60f
                val right = if (clamped < 0) outputGain - gainReduction else outputGain
                // A positive pan cuts channel 0 and a negative pan cuts channel 1. For example,
                // with output 2 dB and pan 50, channel 0 gets 2 - 30 = -28 dB and channel 1 keeps
                // 2 dB.
                dp.setInputGainbyChannel(0, if (clamped > 0) outputGain - gainReduction else outputGain)
                dp.setInputGainbyChannel(1, right)
            }
        }.onFailure { Log.w("AudioEffectsViewModel", "applyDynamicsProcessing error", it) }
    }

    /**
     * Without force, the same index returns early.
     */
    fun setPresetIndex(index: Int, notify: Boolean, force: Boolean) {
        if (!force && presetIndexState.value == index) return
        presetIndexState.value = index
        if (notify) {
            actionQueue.enqueue { audioEffectManager.setPresetIndex(index) }
        }
        // In the enabled mode the preset is only stored and queued; the local equalizer is not
        // touched.
        if (isEnabled()) return
        val eq = AudioEffects.equalizer ?: return
        viewModelScope.launch {
            // Indices at or past the device preset count are custom curves, so they leave the
            // equalizer as it is.
            if (index < eq.numberOfPresets) {
                eq.usePreset(index.toShort())
                // Runs after usePreset so the UI slots take the levels the preset has just set.
                updateBandLevelsFromPreset()
            }
        }
    }

    fun applyTrebleGain() {
        if (!isEffectsReady()) return
        runCatching {
            // The enhancer's target gain comes from computeTrebleTargetGain, which combines treble
            // and the dynamics boost.
            AudioEffects.loudnessEnhancer?.setTargetGain(computeTrebleTargetGain())
        }.onFailure { Log.w("AudioEffectsViewModel", "applyTrebleGain error", it) }
    }

    /**
     * Builds the final device curve from percent levels and writes it as band levels in the
     * equalizer's units.
     */
    fun applyVirtualCurve(equalizer: Equalizer, levels: IntArray) {
        val compressorEnabled = compressorEnabledState.value
        val compressorGain = compressorGainState.value
        val limiterEnabled = limiterEnabledState.value
        val limiterGain = limiterGainState.value
        val dynamicsEnabled = dynamicsEnabledState.value
        val useTenBands = useTenBandsState.value
        val displayCount = bandLevelStates.size
        val contour: (IntArray, Int) -> IntArray = { bandLevels, bandCount -> applyLoudnessContour(bandLevels, bandCount) }
        // Compressor and limiter are applied as reshaping of the curve, not as separate effects.
        val curveLevels = BassShaper.shape(levels, compressorEnabled, compressorGain, limiterEnabled, limiterGain)
        val bands = minOf(equalizer.numberOfBands.toInt(), displayCount)
        // The loudness contour runs after mapping to device bands when the device has exactly five
        // bands, and before mapping otherwise.
        val shapedLevels = if (dynamicsEnabled && bands == 5) {
            contour(mapToDeviceBands(equalizer, useTenBands, displayCount, curveLevels), bands)
        } else if (dynamicsEnabled) {
            mapToDeviceBands(equalizer, useTenBands, displayCount, contour(curveLevels, bands))
        } else {
            mapToDeviceBands(equalizer, useTenBands, displayCount, curveLevels)
        }

        val range = equalizer.bandLevelRange
        val min = range[0]
        val max = range[1]
        for (index in shapedLevels.indices) {
            // Percent maps back linearly: with range -1500..1500, 60 percent gives 3000 * 60 / 100
            // - 1500 = 300.
            val value = (max - min) * shapedLevels[index] / 100 + min
            equalizer.setBandLevel(index.toShort(), value.toShort())
        }
    }

    // Effects are only driven here while attached to a session and not in the enabled mode.
    fun isEffectsReady(): Boolean {
        // In the enabled mode the repository drives the audio, so this returns false even while
        // local effects exist.
        return effectsActive && !isEnabled()
    }

    /**
     * Lookup order is the exact-name table, then the first matching prefix, then the installed app
     * label; matching ignores case through a root-locale lowercase.
     */
    fun appNameFromPackageName(packageName: String?): String {
        if (packageName == null) {
            return "Unknown App"
        }
        val key = packageName.lowercase(Locale.ROOT)
        val known = KnownAppLabels.exact[key]
            ?: KnownAppLabels.prefixes.firstOrNull { key.startsWith(it.first) }?.second
        if (known != null) {
            return known
        }
        val label: String
        val blank: Boolean
        try {
            val packageManager = getApplication<Application>().packageManager
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            label = packageManager.getApplicationLabel(applicationInfo).toString()
            blank = label.isBlank()
        } catch (e: Exception) {
            Log.w("SoundWaveAppLabels", "appNameFromPackageName fallback for $packageName", e)
            // When the package is not installed or lookup fails, the raw package name is shown.
            return packageName
        }
        if (blank) {
            return packageName
        }
        return label
    }

    /**
     * Caches the system service in the shared AudioEffects holder, so later calls and other users
     * of the holder get the same instance.
     */
    fun getAudioManager(): AudioManager? {
        AudioEffects.audioManager?.let { return it }
        val manager = runCatching { getApplication<Application>().getSystemService(AudioManager::class.java) }
            .getOrNull()
        if (manager != null) {
            AudioEffects.audioManager = manager
        }
        return manager
    }

    /**
     * Snapshot of the ten UI slot values in slot order.
     */
    fun currentBandLevels(): IntArray {
        return IntArray(10) { index -> bandLevelStates[index].value }
    }

    suspend fun handleSessionChange(session: AudioSession) {
        // The session is stored before any early return, so refresh and probing always see the
        // latest one.
        audioSession = session
        val id = session.sessionId
        // Only positive ids are remembered and only then is the package name persisted.
        if (id > 0) {
            lastSessionId = id
            val packageName = session.packageName
            if (packageName != null) {
                DataStorePreferenceManager.putString("last_known_package_name", packageName)
            }
        } else if (lastSessionId == id) {
            lastSessionId = -1
        }
        // Nothing else happens unless the enabled mode is on, and global mode also ends handling
        // here.
        if (!enabledFlow.value) return
        if (audioEffectManager.isGlobalModeEnabled()) return
        if (isEnabled()) {
            probeEqualizerProperties()
            // A session id of zero or below is published as no active session.
            if (session.sessionId <= 0) {
                sessionStatusState.value = NoActiveSession
                return
            }
            // The status carries the id and a display name from appNameFromPackageName.
            sessionStatusState.value = ActiveAudioSession(session.sessionId, appNameFromPackageName(session.packageName))
            return
        }
        val activeId = session.sessionId
        if (activeId <= 0) {
            releaseEffects()
            sessionStatusState.value = NoActiveSession
            return
        }
        initializeEffects(activeId)
        sessionStatusState.value = ActiveAudioSession(session.sessionId, appNameFromPackageName(session.packageName))
    }

    fun initializeEffects(sessionId: Int) {
        // Repeated calls for the already attached session are ignored, so sliders are not reset.
        if (effectsActive && this.sessionId == sessionId) return
        try {
            // Any earlier effect set is released first, so at most one set is attached through
            // AudioEffects at a time.
            releaseEffects()
            AudioEffects.equalizer = Equalizer(priority.toInt(), sessionId)
            AudioEffects.bassBoost = BassBoost(priority.toInt(), sessionId)
            // Dynamics, virtualizer and reverb come from factory helpers whose null result marks
            // the effect as unavailable.
            AudioEffects.dynamicsProcessing = AudioEffects.createDynamics(sessionId)
            AudioEffects.loudnessEnhancer = LoudnessEnhancer(sessionId)
            AudioEffects.virtualizer = AudioEffects.createVirtualizer(priority, sessionId)
            AudioEffects.reverb = AudioEffects.createReverb(priority, sessionId)
            effectsActive = true
            this.sessionId = sessionId
            dynamicsAvailableState.value = AudioEffects.dynamicsProcessing != null
            // Stereo balance needs at least two channels on DynamicsProcessing; a missing
            // processor counts as zero channels.
            stereoAvailableState.value = (AudioEffects.dynamicsProcessing?.channelCount ?: 0) >= 2
            val eq = AudioEffects.equalizer

            val presets = if (eq != null) {
                (0 until eq.numberOfPresets.toInt()).map { i -> eq.getPresetName(i.toShort()) }
            } else {
                emptyList()
            }

            if (eq != null) {
                val useTenBands = useTenBandsState.value
                // Publishes the live equalizer's layout for the UI, in ten-band mode with the
                // fixed ten frequencies.
                presetInfoState.value = EqPreset(
                    numberOfBands = eq.numberOfBands,
                    presetBands = if (!useTenBands) eq.numberOfBands else 10,
                    bandRange = eq.bandLevelRange,
                    presetNames = presets,
                    bandFreqs = if (useTenBands) BandFrequencies.TEN_BAND.toList() else eq.bandFrequencies(bandLevelStates.size).toList()
                )
            }
            val reverb = AudioEffects.reverb
            reverbInfoState.value = ReverbState(reverb?.label(), reverb != null)

            // These run after effectsActive is set, because both return early unless
            // isEffectsReady holds.
            updateAllEffectsEnabledStatus()
            applyAllSliderValues()
        } catch (e: Exception) {
            Log.e("AudioEffectsViewModel", "initializeEffects error for sessionId=$sessionId", e)
            // The reverb info is reset here. Effect fields assigned before the failure are released.
            effectsActive = true
            runCatching { releaseEffects() }
            effectsActive = false
            reverbInfoState.value = ReverbState()
        }
    }

    fun reapplyVirtualEqualizerCurve() {
        if (!isEffectsReady()) return
        val eq = AudioEffects.equalizer ?: return
        runCatching {
            applyVirtualCurve(eq, currentBandLevels())
        }.onFailure {
            Log.w("AudioEffectsViewModel", "reapplyVirtualEqualizerCurve error", it)
        }
    }

    /**
     * Re-runs session handling for the stored session, e.g. after settings change.
     */
    fun refresh() {
        viewModelScope.launch { handleSessionChange(audioSession) }
    }

    /**
     * Recomputes the spatializer status for the chosen profile; below API 32, without an
     * AudioManager or on error it publishes a default status carrying only the profile.
     */
    fun updateSpatializerState() {
        val manager = getAudioManager()
        val profile = spatializerState.value
        val sdk = Build.VERSION.SDK_INT
        val status = if (sdk >= 32 && manager != null) {
            try {
                val spatializer = manager.spatializer
                val level = spatializer.immersiveAudioLevel
                // An immersive level other than zero counts as supported.
                val supported = level != 0
                val attributes = AudioAttributes.Builder()
                    .setUsage(profile.usage)
                    .setContentType(profile.contentType)
                    .build()
                // The format is a 48 kHz stream with the profile's channel mask; canBeSpatialized
                // is asked about this format and the profile's usage and content type.
                val format = AudioFormat.Builder()
                    .setEncoding(2)
                    .setSampleRate(48000)
                    .setChannelMask(profile.channelMask)
                    .build()
                val enabled = spatializer.isEnabled
                val available = spatializer.isAvailable
                val canSpatialize = spatializer.canBeSpatialized(attributes, format)
                // The head tracker query exists only from API 33; older versions report false.
                val headTrackerAvailable = if (sdk >= 33) spatializer.isHeadTrackerAvailable else false
                SpatializerStatus(supported, level, enabled, available, canSpatialize, headTrackerAvailable, profile)
            } catch (e: Exception) {
                Log.e("AudioEffectsSpatial", "computeState error", e)
                SpatializerStatus(profile = profile)
            }
        } else {
            SpatializerStatus(profile = profile)
        }
        spatializerStatusState.value = status
    }

    /**
     * Does nothing unless effects are marked active.
     */
    fun releaseEffects() {
        if (!effectsActive) return
        try {
            AudioEffects.equalizer?.release()
            AudioEffects.bassBoost?.release()
            AudioEffects.dynamicsProcessing?.release()
            AudioEffects.loudnessEnhancer?.release()
            AudioEffects.virtualizer?.release()
            AudioEffects.reverb?.release()
        } finally {
            AudioEffects.equalizer = null
            AudioEffects.bassBoost = null
            AudioEffects.dynamicsProcessing = null
            AudioEffects.loudnessEnhancer = null
            AudioEffects.virtualizer = null
            AudioEffects.reverb = null
            effectsActive = false
            sessionId = -1
            presetInfoState.value = null
            reverbInfoState.value = ReverbState()
            dynamicsAvailableState.value = false
            stereoAvailableState.value = false
        }
    }

    /**
     * Returns the loudness enhancer target gain.
     */
    fun computeTrebleTargetGain(): Int {
        val enabled = trebleEnabledState.value
        val plus = usePlusTreble
        var gain = trebleGainState.value
        val gainPlus = trebleGainPlusState.value
        val dynamicsEnabled = dynamicsEnabledState.value
        val hasDynamics = AudioEffects.dynamicsProcessing != null
        val lowBoost = loadDeviceTuning().loudnessBoost.coerceIn(160, 280)
        // With treble on, the plus slider replaces the normal one when usePlusTreble is set; with
        // treble off, the treble part is zero.
        if (enabled) {
            if (plus) {
                gain = gainPlus
            }
        } else {
            gain = 0
        }
        // The loudness boost only stands in when there is no DynamicsProcessing to lift the input gain.
        val extra = if (!dynamicsEnabled || hasDynamics) 0 else lowBoost
        // The cap is the slider maximum plus 280, or 280 alone with treble off. For example,
        // treble 600 with a boost of 200 gives 800, under the 1280 cap.
        return (gain + extra).coerceIn(0, if (enabled) if (plus) 5280 else 1280 else 280)
    }

    /**
     * Dynamics touches three places: DynamicsProcessing input gain, the loudness enhancer fallback
     * and the equalizer contour, so all three are refreshed.
     */
    fun setDynamicsEnabled(enabled: Boolean) {
        if (dynamicsEnabledState.value == enabled) return
        dynamicsEnabledState.value = enabled
        actionQueue.enqueue { audioEffectManager.setDynamicsEnabled(enabled) }
        updateAllEffectsEnabledStatus()
        if (!isEnabled()) {
            applyDynamicsProcessing()
            applyTrebleGain()
        }
        // Unlike the two calls above, this runs in any mode; it returns early itself when effects
        // are not ready.
        reapplyVirtualEqualizerCurve()
    }

    /**
     * Balance on/off follows the pan: any nonzero value turns it on and 0 turns it off.
     */
    fun setBalance(value: Int) {
        val pan = value.coerceIn(-100, 100)
        balanceState.value = pan
        val enabled = pan != 0
        if (balanceEnabledState.value != enabled) {
            balanceEnabledState.value = enabled
        }
        actionQueue.enqueue { audioEffectManager.setBalance(pan, enabled) }
        if (!isEnabled()) {
            applyDynamicsProcessing()
        }
    }

    /**
     * Out-of-range indices are ignored without error.
     */
    fun setBandLevel(index: Int, value: Int) {
        if (index < 0 || index >= bandLevelStates.size) return
        bandLevelStates[index].value = value
        actionQueue.enqueue { audioEffectManager.setBandLevel(index, value) }
        if (!isEffectsReady()) return
        try {
            val eq = AudioEffects.equalizer ?: return
            // The whole curve is rebuilt, not just one band, because shaping and the contour
            // depend on all bands together.
            applyVirtualCurve(eq, currentBandLevels())
        } catch (e: Exception) {
            Log.w("AudioEffectsViewModel", "setBandLevel error for band=$index percent=$value", e)
        }
    }

    /**
     * Snapped to 0..1000 in steps of 10 before it is stored, queued and pushed to BassBoost.
     */
    fun setBassStrength(value: Int) {
        bassStrengthState.value = snapToStep(value, 1000, 10f)
        val state = bassStrengthState.value
        actionQueue.enqueue { audioEffectManager.setBassStrength(state) }
        if (isEffectsReady()) {
            try {
                val strength = bassStrengthState.value
                AudioEffects.bassBoost?.setStrength(strength.toShort())
            } catch (e: Exception) {
                Log.e("AudioEffectsViewModel", "setBassStrength error", e)
            }
        }
    }

    /**
     * Compressor gain only acts through the curve, so a change rebuilds the equalizer curve.
     */
    fun setCompressorGain(value: Int) {
        compressorGainState.value = snapToStep(value, 1000, 10f)
        val state = compressorGainState.value
        actionQueue.enqueue { audioEffectManager.setCompressorGain(state) }
        if (!isEnabled()) {
            reapplyVirtualEqualizerCurve()
        }
    }

    // Clamps to 0..max and rounds to the nearest multiple of step.
    private fun snapToStep(value: Int, max: Int, step: Float): Int {
        // Steps below 1 are treated as 1, which means no rounding.
        var stepSize = step.roundToInt()
        if (stepSize < 1) {
            stepSize = 1
        }
        val clamped = value.coerceIn(0, max)
        // For example, value 456 with step 10 gives 45.6, rounded to 46, so 460; a value of 1234
        // with max 1000 clamps to 1000 first.
        return if (stepSize > 1) ((clamped.toFloat() / stepSize).roundToInt() * stepSize).coerceIn(0, max) else clamped
    }
}
