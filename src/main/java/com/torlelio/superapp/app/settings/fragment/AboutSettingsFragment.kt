/*
 * Shows the About settings screen. Its rows come from an XML resource and are stored through
 * DataStorePreferenceManager. Once the view exists, a coroutine in the view lifecycle scope looks
 * the rows up, binds them, reads three legal URLs from FeatureFlags, and attaches numbered click
 * listeners and summary tasks. onCreatePreferences must run before initPreferencesAsync, because
 * findPreference only finds rows after setPreferencesFromResource has inflated them. The fields
 * are public and keep the rows and URLs, and AboutSettingsClickListener and
 * AboutSettingsSummaryTask are each handed this fragment.
 */
package com.torlelio.superapp.app.settings.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.preference.Preference
import com.torlelio.superapp.app.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AboutSettingsSummaryTask
import unnamed.SettingsBinder
import unnamed.PreferenceStyler
import unnamed.LegalConfig
import unnamed.FeatureFlags
import unnamed.DataStorePreferenceManager
import np.NPFog
import kotlinx.coroutines.CoroutineScope
import com.torlelio.superapp.app.settings.SettingsActivity
import unnamed.AboutSettingsClickListener
import unnamed.BasePreferenceFragment
import unnamed.FontCompat

class AboutSettingsFragment : BasePreferenceFragment() {

    @JvmField
    val deviceKey = FontCompat.packageNameOf(BaseApplication.instance)
    @JvmField
    var versionPreference: Preference? = null
    @JvmField
    var privacyPreference: Preference? = null
    var termsPreference: Preference? = null
    @JvmField
    var licensePreference: Preference? = null
    var sourcePreference: Preference? = null
    var feedbackPreference: Preference? = null
    var rateAppPreference: Preference? = null
    var shareAppPreference: Preference? = null
    @JvmField
    var creditsPreference: Preference? = null
    @JvmField
    var disclaimer: String? = null
    @JvmField
    var termsOfUse: String? = null
    @JvmField
    var privacyPolicy: String? = null

    override fun onCreatePreferences(bundle: Bundle?, rootKey: String?) {
        // The data store is set before inflating, so the inflated rows read and persist their
        // values through DataStorePreferenceManager instead of the default SharedPreferences.
        preferenceManager.preferenceDataStore = DataStorePreferenceManager
        setPreferencesFromResource(com.torlelio.superapp.R.xml.activity_preferences_about, rootKey)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // This is launched in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and runs again if the view is recreated.
        viewLifecycleOwner.lifecycle.coroutineScope.launch { initPreferencesAsync() }
    }

    suspend fun initPreferencesAsync() {
        (activity as? SettingsActivity)?.showDetailTitle(getString(NPFog.d(2091190281)))
        // A detached fragment still updates the title but stops before looking its rows up.
        if (!isAdded || context == null) return
        // findPreference returns null for a key missing from the XML, so any of these fields can
        // stay null, and every later use goes through a safe call.
        versionPreference = findPreference("app_version")
        privacyPreference = findPreference("torlelio_os_version")
        termsPreference = findPreference("follow_us")
        licensePreference = findPreference("other_apps")
        sourcePreference = findPreference("share_app")
        feedbackPreference = findPreference("privacy_policy")
        rateAppPreference = findPreference("terms_of_use")
        shareAppPreference = findPreference("disclaimer")
        creditsPreference = findPreference("copyright")
        // This runs only after all nine fields are filled, since the binder receives the whole
        // fragment.
        SettingsBinder.bindPreferences(this)
        // The legal rows open these addresses.
        privacyPolicy = FeatureFlags.get<String>(LegalConfig.privacyPrimaryUrl)
        termsOfUse = FeatureFlags.get<String>(LegalConfig.termsPrimaryUrl)
        disclaimer = FeatureFlags.get<String>(LegalConfig.disclaimerPrimaryUrl)
        // Each summary task runs on the main thread, as it touches the rows.
        withContext(Dispatchers.Main, AboutSettingsSummaryTask(this, null, 0) as suspend CoroutineScope.() -> Unit)
        // Listener indices 0 to 7 pick each row's behaviour inside AboutSettingsClickListener. The
        // three URL fields are assigned before any listener is attached.
        versionPreference?.onPreferenceClickListener = AboutSettingsClickListener(this, 0)
        privacyPreference?.onPreferenceClickListener = AboutSettingsClickListener(this, 1)
        termsPreference?.onPreferenceClickListener = AboutSettingsClickListener(this, 2)
        // Each withContext call suspends until its summary task finishes, so summary tasks 0, 1
        // and 2 and the listener assignments run strictly in this order.
        withContext(Dispatchers.Main, AboutSettingsSummaryTask(this, null, 1) as suspend CoroutineScope.() -> Unit)
        licensePreference?.onPreferenceClickListener = AboutSettingsClickListener(this, 3)
        withContext(Dispatchers.Main, AboutSettingsSummaryTask(this, null, 2) as suspend CoroutineScope.() -> Unit)
        sourcePreference?.onPreferenceClickListener = AboutSettingsClickListener(this, 4)
        feedbackPreference?.onPreferenceClickListener = AboutSettingsClickListener(this, 5)
        rateAppPreference?.onPreferenceClickListener = AboutSettingsClickListener(this, 6)
        shareAppPreference?.onPreferenceClickListener = AboutSettingsClickListener(this, 7)
        // Styling runs last, after every listener is set and all three summary tasks have
        // completed.
        PreferenceStyler.apply(this)
    }
}
