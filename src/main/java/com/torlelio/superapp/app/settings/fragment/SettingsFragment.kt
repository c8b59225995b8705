package com.torlelio.superapp.app.settings.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import com.torlelio.superapp.R
import com.torlelio.superapp.app.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppContextHolder
import unnamed.DataStorePreferenceManager
import unnamed.PreferenceClickListener
import unnamed.PreferenceFragmentBase
import unnamed.SettingsPageLoader
import unnamed.bindPreferences

/**
 * Main settings fragment.
 */
class SettingsFragment : PreferenceFragmentBase() {

    var appUpdatePref: Preference? = null
    var appResetPref: Preference? = null
    var privacySecurityPref: Preference? = null
    var cookiePref: Preference? = null
    var uiSettingsPref: Preference? = null
    var downloadsFeedbackPref: Preference? = null
    var downloadsFilterPref: Preference? = null
    var downloadsFilterAppsPref: Preference? = null
    var googlePlayPref: Preference? = null
    var githubPref: Preference? = null
    var githubRepositoryPref: Preference? = null
    var githubOrganizationPref: Preference? = null
    var downloadPref: Preference? = null
    var developerSettingsPref: Preference? = null
    /**
     * Evaluated when the fragment is constructed, so BaseApplication.instance must already be
     * usable at that point.
     */
    val packageName: String =
        AppContextHolder.packageNameOf(BaseApplication.instance.appContext())

    override fun onCreatePreferences(savedInstanceState: String?) {
        // Set the preference data store
        preferenceManager.preferenceDataStore = DataStorePreferenceManager

        setPreferencesFromResource(R.xml.activity_preferences_main, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view lifecycle scope, so loadSettings is cancelled along with the view.
        viewLifecycleOwner.lifecycleScope.launch { loadSettings() }
    }

    suspend fun loadSettings()  {

        // withContext suspends until the page loader returns, so bindPreferences and the listener
        // assignments always run after it.
        withContext(Dispatchers.Main, SettingsPageLoader(this@SettingsFragment, null, 1))
        bindPreferences(this)

        // Each listener differs only by its integer argument; the values 0 through 13 are each
        // used exactly once. Preferences that are still null get no listener.
        uiSettingsPref?.onPreferenceClickListener = PreferenceClickListener(this@SettingsFragment, 0)
        downloadPref?.onPreferenceClickListener = PreferenceClickListener(this@SettingsFragment, 9)
        downloadsFilterAppsPref?.onPreferenceClickListener = PreferenceClickListener(this@SettingsFragment, 10)
        downloadsFeedbackPref?.onPreferenceClickListener = PreferenceClickListener(this@SettingsFragment, 11)
        downloadsFilterPref?.onPreferenceClickListener = PreferenceClickListener(this@SettingsFragment, 12)
        githubPref?.onPreferenceClickListener = PreferenceClickListener(this@SettingsFragment, 13)
        privacySecurityPref?.onPreferenceClickListener = PreferenceClickListener(this@SettingsFragment, 1)
        cookiePref?.onPreferenceClickListener = PreferenceClickListener(this@SettingsFragment, 2)
        googlePlayPref?.onPreferenceClickListener = PreferenceClickListener(this@SettingsFragment, 3)
        appUpdatePref?.onPreferenceClickListener = PreferenceClickListener(this@SettingsFragment, 4)
        githubRepositoryPref?.onPreferenceClickListener = PreferenceClickListener(this@SettingsFragment, 5)
        githubOrganizationPref?.onPreferenceClickListener = PreferenceClickListener(this@SettingsFragment, 6)
        appResetPref?.onPreferenceClickListener = PreferenceClickListener(this@SettingsFragment, 7)
        developerSettingsPref?.onPreferenceClickListener = PreferenceClickListener(this@SettingsFragment, 8)
    }
}
