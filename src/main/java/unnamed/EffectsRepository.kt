package unnamed

import com.torlelio.superapp.app.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Where the SoundWave effects screen keeps its settings: the same DataStore keys that
 * AudioEffectPrefs and the SoundWave service read, so the service applies what the screen set.
 * Turning the effects on starts the service; the current audio session comes from the
 * session registry that AudioSessionReceiver fills.
 */
object EffectsRepository {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun observeActiveSession(): Flow<AudioSessionInfo> = CoroutineIntrinsics.sessionState

    fun isGlobalModeEnabled(): Boolean = ServiceLocator.getAudioEffectPrefs().isGlobalModeEnabled()

    /** Runs a settings task off the main thread (the spatial profile update). */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** Power: the service applies the effects while it is on. */
    fun setEnabled(enabled: Boolean) {
        DataStoreManager.initSaveBoolean("POWER", enabled)
        val context = BaseApplication.instance
        if (enabled) SoundWaveServiceController.enableService(context) else SoundWaveServiceController.stopService(context)
    }

    fun setEqualizerEnabled(enabled: Boolean) = DataStoreManager.initSaveBoolean("equalizer", enabled)

    fun setBassEnabled(enabled: Boolean) = DataStoreManager.initSaveBoolean("bass", enabled)

    fun setBassStrength(value: Int) = DataStoreManager.initSaveInt(value, "slider_bass")

    fun setBalance(pan: Int, enabled: Boolean) {
        DataStoreManager.initSaveInt(pan, "slider_balance")
        DataStoreManager.initSaveBoolean("balance", enabled)
    }

    /** Clear bass, folded into the equalizer curve. */
    fun setCompressorEnabled(enabled: Boolean) = DataStoreManager.initSaveBoolean("clear_bass", enabled)

    fun setCompressorGain(value: Int) = DataStoreManager.initSaveInt(value, "slider_clear_bass")

    /** Mid bass, folded into the equalizer curve. */
    fun setLimiterEnabled(enabled: Boolean) = DataStoreManager.initSaveBoolean("mid_bass", enabled)

    fun setLimiterGain(value: Int) = DataStoreManager.initSaveInt(value, "slider_mid_bass")

    /** AI frequency restore: the loudness contour and input-gain lift. */
    fun setDynamicsEnabled(enabled: Boolean) = DataStorePreferenceManager.putBoolean("ai_frequency_restore", enabled)

    fun setInputGainEnabled(enabled: Boolean) = DataStoreManager.initSaveBoolean("gain", enabled)

    fun setInputGain(value: Int) = DataStoreManager.initSaveInt(value, "slider_gain")

    fun setTrebleEnabled(enabled: Boolean) = DataStoreManager.initSaveBoolean("treble", enabled)

    fun setTrebleGain(value: Int) = DataStoreManager.initSaveInt(value, "slider_treble")

    fun setTrebleGainPlus(value: Int) = DataStoreManager.initSaveInt(value, "slider_treble_plus")

    fun setVirtualizerEnabled(enabled: Boolean) = DataStoreManager.initSaveBoolean("virtualization", enabled)

    fun setVirtualizerStrength(value: Int) = DataStoreManager.initSaveInt(value, "slider_virtualization")

    fun setReverbEnabled(enabled: Boolean) = DataStoreManager.initSaveBoolean("reverb", enabled)

    fun setReverbPreset(index: Int) = DataStoreManager.initSaveInt(ReverbScale.encode(index), "slider_reverb")

    fun setPresetIndex(index: Int) = DataStoreManager.initSaveInt(index, "spinnerpos")

    /** Band levels are stored as slider0..slider9 (0..100), as AudioEffectPrefs.getSliders reads them. */
    fun setBandLevel(index: Int, value: Int) = ServiceLocator.getAudioEffectPrefs().setSliderValue(index, value)

    fun setSpatialProfile(code: Int) = DataStoreManager.initSaveInt(code, "spatial_audio_profile")
}
