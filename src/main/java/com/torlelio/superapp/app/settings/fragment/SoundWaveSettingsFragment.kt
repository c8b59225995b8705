package com.torlelio.superapp.app.settings.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.torlelio.superapp.R
import com.torlelio.superapp.app.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import unnamed.BasePreferenceFragment
import unnamed.ContinuationDispatcher
import unnamed.FontCompat
import unnamed.ServiceLocator
import unnamed.setupSoundWaveSettings
import unnamed.DataStorePreferenceManager
import unnamed.PremiumPreferenceBadges
import unnamed.TvPreferenceFocus
import unnamed.SoundWavePreferenceChangeListener

class SoundWaveSettingsFragment : BasePreferenceFragment() {
    override fun onCreatePreferences(savedInstanceState: String?) {
        // Set the preference data store
        preferenceManager.preferenceDataStore = DataStorePreferenceManager

        setPreferencesFromResource(R.xml.activity_preferences_soundwave, savedInstanceState)
    }
    var trebleBoosterPref: SwitchPreferenceCompat? = null
    var headphoneMaxVolumePref: SwitchPreferenceCompat? = null
    var globalModePref: Preference? = null
    var forceTenBandPref: Preference? = null
    var headphoneDndPref: Preference? = null
    /** Premium users may change the premium-only switches (read by SoundWavePreferenceChangeListener). */
    @JvmField
    var isPremium: Boolean = false
    /** Whether SoundWave itself is on. */
    var enabled: Boolean = true
    /**
     * Evaluated when the fragment is constructed, so BaseApplication.instance must already be
     * usable at that point.
     */
    val installerPackage: String =
        FontCompat.packageNameOf(BaseApplication.instance.appContext())
    var presetBinding: TvPreferenceFocus? = null

    var adManager: PremiumPreferenceBadges? = null
    var adsEnabled: Boolean = false

    /**
     * Unbinds search and releases the ad manager before super.onDestroyView(), then clears both
     * fields so nothing holds the old view.
     */
    override fun onDestroyView() {
        presetBinding?.release()
        presetBinding = null
        adManager?.release()
        adManager = null
        super.onDestroyView()
    }

    /** With SoundWave off, the boosters are switched off in the store too. */
    fun disableBoosters() {
        DataStorePreferenceManager.putBoolean("treble_booster", false)
        DataStorePreferenceManager.putBoolean("headphone_max_volume", false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view lifecycle scope, so the setup is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { soundWaveSetup() }
    }

    suspend fun soundWaveSetup() {

        // The rows are found and bound, and the booster follows the premium state.
        isPremium = ServiceLocator.getPremiumLicenseManager().computePremiumAccess()
        setupSoundWaveSettings()

        // Only four preferences get change listeners, with arguments 0 to 3; headphoneDndPref is
        // not assigned one here.
        trebleBoosterPref?.onPreferenceChangeListener = SoundWavePreferenceChangeListener(this@SoundWaveSettingsFragment, 0)

        headphoneMaxVolumePref?.onPreferenceChangeListener = SoundWavePreferenceChangeListener(this@SoundWaveSettingsFragment, 1)

        globalModePref?.onPreferenceChangeListener = SoundWavePreferenceChangeListener(this@SoundWaveSettingsFragment, 2)

        forceTenBandPref?.onPreferenceChangeListener = SoundWavePreferenceChangeListener(this@SoundWaveSettingsFragment, 3)

        // Suspends until the Main block returns: the rows a television or API 37 can't use go.
        withContext(Dispatchers.Main, ContinuationDispatcher(this@SoundWaveSettingsFragment, null, 5) as suspend CoroutineScope.() -> Unit)
    }
}
