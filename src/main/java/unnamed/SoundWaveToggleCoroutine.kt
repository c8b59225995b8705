package unnamed

import com.torlelio.superapp.app.settings.fragment.SoundWaveSettingsFragment

fun runSoundWaveToggle(mode: Byte, enabled: Boolean, fragment: SoundWaveSettingsFragment) {
    // Mode 0 selects the global-mode key; any other mode selects the ten-band equalizer key.
    val key = if (mode == 0.toByte()) "global_mode_enabled" else "force_ten_band_equalizer"
    val settingsManager = ServiceLocator.getAudioEffectPrefs()
    DataStorePreferenceManager.putBoolean(key, enabled)
    // The preference is saved even when power is off; only the service start depends on power.
    if (settingsManager.isPowerEnabled()) {
        SoundWaveServiceController.enableService(fragment.requireContext())
    }
    CoroutineIntrinsics.notifyChanged()
}

/**
 * The coroutine SoundWavePreferenceChangeListener launches for the global-mode (mode 0) and
 * ten-band equalizer (other modes) switches; completion is the unused continuation slot its
 * callers pass as null.
 */
class SoundWaveToggleCoroutine(
    private val enabled: Boolean,
    private val fragment: SoundWaveSettingsFragment,
    completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Byte
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runSoundWaveToggle(mode, enabled, fragment)
}
