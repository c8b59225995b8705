package com.torlelio.superapp.app.settings.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.preference.Preference
import com.torlelio.superapp.app.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AboutBackgroundLoader
import unnamed.AboutPreferenceLoader
import unnamed.AboutSettingsClickListener
import unnamed.BasePreferenceFragment
import unnamed.FontCompat

class AboutSettingsFragment : BasePreferenceFragment() {

    val deviceKey = FontCompat.packageNameOf(BaseApplication.instance)
    var versionPreference: Preference? = null
    var privacyPreference: Preference? = null
    var termsPreference: Preference? = null
    var licensePreference: Preference? = null
    var sourcePreference: Preference? = null
    var feedbackPreference: Preference? = null
    var rateAppPreference: Preference? = null
    var shareAppPreference: Preference? = null
    var creditsPreference: Preference? = null
    var footerText: String? = null
    var copyrightText: String? = null
    var buildLabel: String? = null

    override fun onCreatePreferences(bundle: Bundle?, rootKey: String?) {
        // The data store is set before the XML is inflated, so every preference created from it
        // reads and writes through FlagStore instead of the default SharedPreferences.
        preferenceManager.preferenceDataStore = FlagStore
        setPreferencesFromResource(com.torlelio.superapp.R.xml.activity_preferences_about, rootKey)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Tied to the view lifecycle, so the loading is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycle.coroutineScope.launch { initPreferencesAsync() }
    }

    suspend fun initPreferencesAsync() {
        // Each withContext suspends until its loader finishes; the assignments after it run back
        // on the lifecycle scope's main dispatcher. The safe calls skip any preference that is
        // still null.
        withContext(Dispatchers.Default, AboutPreferenceLoader(this, null, 0))
        versionPreference?.onPreferenceClickListener = AboutSettingsClickListener(this, 0)
        privacyPreference?.onPreferenceClickListener = AboutSettingsClickListener(this, 1)
        termsPreference?.onPreferenceClickListener = AboutSettingsClickListener(this, 2)
        withContext(Dispatchers.Default, AboutPreferenceLoader(this, null, 1))
        licensePreference?.onPreferenceClickListener = AboutSettingsClickListener(this, 3)
        withContext(Dispatchers.Default, AboutPreferenceLoader(this, null, 2))
        sourcePreference?.onPreferenceClickListener = AboutSettingsClickListener(this, 4)
        feedbackPreference?.onPreferenceClickListener = AboutSettingsClickListener(this, 5)
        rateAppPreference?.onPreferenceClickListener = AboutSettingsClickListener(this, 6)
        // launch does not suspend, so the next assignment runs without waiting for this IO work.
        viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.IO, block = AboutBackgroundLoader(this, null, 1))
        shareAppPreference?.onPreferenceClickListener = AboutSettingsClickListener(this, 7)
        viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.IO, block = AboutBackgroundLoader(this, null, 2))
    }
}
