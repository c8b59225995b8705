package com.torlelio.superapp.app.settings.fragment

import android.os.Build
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
import unnamed.BasePreferenceFragment
import unnamed.DataStorePreferenceManager
import unnamed.NativeAdManager
import unnamed.SearchBinding
import unnamed.SettingsToggleLambda
import unnamed.SoundWavePreferenceChangeListener
import unnamed.WarmUpTask

class SoundWaveSettingsFragment : BasePreferenceFragment() {
    override fun onCreatePreferences(savedInstanceState: String?) {
        // Set the preference data store
        preferenceManager.preferenceDataStore = DataStorePreferenceManager

        setPreferencesFromResource(R.xml.activity_preferences_soundwave, savedInstanceState)
    }
    var effectSwitch: SwitchPreferenceCompat? = null
    var secondSwitch: SwitchPreferenceCompat? = null
    var authEmailPref: Preference? = null
    var baseUrlPref: Preference? = null
    var authPasswordPref: Preference? = null
    /**
     * Evaluated when the fragment is constructed, so BaseApplication.instance must already be
     * usable at that point.
     */
    val packageName: String =
        FontCompat.packageNameOf(BaseApplication.instance.appContext())
    var searchBinding: SearchBinding? = null

    var adManager: NativeAdManager? = null
    var adsEnabled: Boolean = false

    /**
     * Unbinds search and releases the ad manager before super.onDestroyView(), then clears both
     * fields so nothing holds the old view.
     */
    override fun onDestroyView() {
        searchBinding?.unbind()
        searchBinding = null
        adManager?.release()
        adManager = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view lifecycle scope, so the setup is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { soundWaveSetup() }
    }

    suspend fun soundWaveSetup() {

        // Only four preferences get change listeners, with arguments 0 to 3; authPasswordPref is
        // not assigned one here.
        effectSwitch?.onPreferenceChangeListener = SoundWavePreferenceChangeListener(this@SoundWaveSettingsFragment, 0)

        secondSwitch?.onPreferenceChangeListener = SoundWavePreferenceChangeListener(this@SoundWaveSettingsFragment, 1)

        authEmailPref?.onPreferenceChangeListener = SoundWavePreferenceChangeListener(this@SoundWaveSettingsFragment, 2)

        baseUrlPref?.onPreferenceChangeListener = SoundWavePreferenceChangeListener(this@SoundWaveSettingsFragment, 3)

        // Suspends until the Main block returns, so any warm-up step below starts only after it.
        withContext(Dispatchers.Main, SettingsToggleLambda(this@SoundWaveSettingsFragment, null, 5))

        // Only on API level 37 and above
        if (Build.VERSION.SDK_INT >= 37) {
            // Skipped below API level 37, where the setup ends after the Main step.
            withContext(Dispatchers.IO, WarmUpTask(2, null, 24))
        }
    }
}
