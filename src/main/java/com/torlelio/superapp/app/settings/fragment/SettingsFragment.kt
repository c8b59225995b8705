/*
 * Shows the main settings screen from the activity_preferences_main resource, with
 * DataStorePreferenceManager as its store. onViewCreated launches loadSettings in the view
 * lifecycle scope, which hands the fragment to SettingsPageLoader with argument 4. bindListeners
 * first passes the fragment to SettingsBinder.bindPreferences, then gives each non-null row a
 * SettingsPreferenceClickListener that differs only by a byte kind. The fourteen rows use kinds 0
 * to 13, each exactly once.
 */
package com.torlelio.superapp.app.settings.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import com.torlelio.superapp.R
import com.torlelio.superapp.app.BaseApplication
import kotlinx.coroutines.launch
import unnamed.FontCompat
import unnamed.DataStorePreferenceManager
import unnamed.BasePreferenceFragment
import unnamed.SettingsBinder
import unnamed.SettingsPageLoader
import unnamed.SettingsPreferenceClickListener

/**
 * Main settings fragment.
 */
class SettingsFragment : BasePreferenceFragment() {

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
     * Computed at construction from the application context rather than the fragment's, so it is
     * available even before the fragment is attached.
     */
    val packageName: String =
        FontCompat.packageNameOf(BaseApplication.instance.appContext())

    override fun onCreatePreferences(savedInstanceState: String?) {
        // Set the preference data store
        preferenceManager.preferenceDataStore = DataStorePreferenceManager

        setPreferencesFromResource(R.xml.activity_preferences_main, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancelled with the view lifecycle, so loading stops if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { loadSettings() }
    }

    suspend fun loadSettings()  {
        // The page loader looks the rows up, then calls bindListeners.
        SettingsPageLoader(this@SettingsFragment, 4).load()
    }

    /**
     * The row fields must already be set when this runs. A row that is still null is skipped and
     * gets no click listener.
     */
    fun bindListeners() {
        // SettingsBinder receives the fragment before any click listener below is assigned.
        SettingsBinder.bindPreferences(this)

        uiSettingsPref?.onPreferenceClickListener = SettingsPreferenceClickListener(this@SettingsFragment, 0.toByte())
        downloadPref?.onPreferenceClickListener = SettingsPreferenceClickListener(this@SettingsFragment, 9.toByte())
        downloadsFilterAppsPref?.onPreferenceClickListener = SettingsPreferenceClickListener(this@SettingsFragment, 10.toByte())
        downloadsFeedbackPref?.onPreferenceClickListener = SettingsPreferenceClickListener(this@SettingsFragment, 11.toByte())
        downloadsFilterPref?.onPreferenceClickListener = SettingsPreferenceClickListener(this@SettingsFragment, 12.toByte())
        githubPref?.onPreferenceClickListener = SettingsPreferenceClickListener(this@SettingsFragment, 13.toByte())
        privacySecurityPref?.onPreferenceClickListener = SettingsPreferenceClickListener(this@SettingsFragment, 1.toByte())
        cookiePref?.onPreferenceClickListener = SettingsPreferenceClickListener(this@SettingsFragment, 2.toByte())
        googlePlayPref?.onPreferenceClickListener = SettingsPreferenceClickListener(this@SettingsFragment, 3.toByte())
        appUpdatePref?.onPreferenceClickListener = SettingsPreferenceClickListener(this@SettingsFragment, 4.toByte())
        githubRepositoryPref?.onPreferenceClickListener = SettingsPreferenceClickListener(this@SettingsFragment, 5.toByte())
        githubOrganizationPref?.onPreferenceClickListener = SettingsPreferenceClickListener(this@SettingsFragment, 6.toByte())
        appResetPref?.onPreferenceClickListener = SettingsPreferenceClickListener(this@SettingsFragment, 7.toByte())
        developerSettingsPref?.onPreferenceClickListener = SettingsPreferenceClickListener(this@SettingsFragment, 8.toByte())
    }
}
