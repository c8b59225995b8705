/*
 * Sets up the SoundWave settings screen: it picks the detail title by installer package, looks up
 * and binds the preference rows, waits for the preference store, and then starts a view-lifecycle
 * collector. That collector sets the treble booster row's checked state from premium access.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlelio.superapp.app.settings.SettingsActivity
import com.torlelio.superapp.app.settings.fragment.SoundWaveSettingsFragment
import kotlinx.coroutines.launch
import np.NPFog

private suspend fun SoundWaveSettingsFragment.collectBoosterFlow() {
    // The safe call drops updates when no "treble_booster" row was found.
    ServiceLocator.getPremiumLicenseManager().observePremiumAccess().collect { enabled ->
        trebleBoosterPref?.isChecked = enabled
    }
}

private suspend fun SoundWaveSettingsFragment.observeLifecycle() {
    // Collection is cancelled below STARTED and restarted on return, so each restart collects the
    // flow anew.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectBoosterFlow()
    }
}

suspend fun SoundWaveSettingsFragment.setupSoundWaveSettings() {
    val settingsActivity = activity as? SettingsActivity
    if (installerPackage == "com.example.app") {
        settingsActivity?.showDetailTitle(getString(NPFog.d(2091190595)))
    } else {
        settingsActivity?.showDetailTitle(getString(NPFog.d(2091190515)))
    }

    // A detached fragment still gets its title set, but stops here before any preference lookup or
    // collector launch.
    if (!isAdded) {
        return
    }

    trebleBoosterPref = findPreference("treble_booster")
    headphoneMaxVolumePref = findPreference("headphone_max_volume")
    headphoneDndPref = findPreference("headphone_dnd")
    globalModePref = findPreference("global_mode_enabled")
    forceTenBandPref = findPreference("force_ten_band_equalizer")
    SettingsBinder.bindPreferences(this)

    awaitSettingsReady()

    // This is tied to the view's scope, so it ends when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        observeLifecycle()
    }
}

// The screen's rows read and write DataStorePreferenceManager (its preference data store): wait until that store
// has loaded, at most 2 s as PreferenceSyncTask kind 0 waits for it. GUESS: "settings ready" = that warm-up.
private suspend fun awaitSettingsReady() {
    DataStorePreferenceManager.awaitWarmUpWithTimeout(2000L)
}
