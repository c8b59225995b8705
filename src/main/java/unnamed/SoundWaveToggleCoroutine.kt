package unnamed

import com.torlelio.superapp.app.settings.fragment.SoundWaveSettingsFragment

fun runSoundWaveToggle(mode: Byte, enabled: Boolean, fragment: SoundWaveSettingsFragment) {
    // Mode 0 selects the global-mode key; any other mode selects the ten-band equalizer key.
    val key = if (mode == 0.toByte()) "global_mode_enabled" else "force_ten_band_equalizer"
    val settingsManager = ServiceLocator.settingsManager()
    DataStorePreferenceManager.putBoolean(key, enabled)
    // The preference is saved even when power is off; only the service start depends on power.
    if (settingsManager.isPowerEnabled()) {
        SoundWaveServiceController.enableService(fragment.requireContext())
    }
    SettingsRefresher.refresh()
}
