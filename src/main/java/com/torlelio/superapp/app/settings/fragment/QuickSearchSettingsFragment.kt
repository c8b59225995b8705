/*
 * Drives the quick search settings screen. Its rows use DataStorePreferenceManager and are wired
 * to PreferenceActionListener handlers, and the privacy list is rebuilt from weak-biometric
 * support and the isLocked flag. After the view is created, refreshLockState binds the rows,
 * checks biometrics and updates the states on Main; onResume repeats the check and update every
 * time the fragment resumes. visibilityTracker holds the current PremiumPreferenceBadges and is
 * recreated on each update and released with the view. Reader dialogs open a premium sheet instead
 * while isLocked is false.
 */
package com.torlelio.superapp.app.settings.fragment
import androidx.activity.result.contract.ActivityResultContracts

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.lifecycle.coroutineScope
import androidx.preference.DialogPreference
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.torlelio.superapp.R
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.app.settings.RenderableSwitchPreference
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog
import unnamed.AppHelper
import unnamed.BasePreferenceFragment
import unnamed.DataStorePreferenceManager
import unnamed.FontCompat
import unnamed.PremiumPreferenceBadges
import unnamed.PreferenceActionListener
import unnamed.PreferenceChangeValidator
import unnamed.PremiumBadge
import kotlinx.coroutines.Dispatchers

class QuickSearchSettingsFragment : BasePreferenceFragment() {

    val storageKey: String

    init {
        // The running package name, read from the application instance.
        storageKey = FontCompat.packageNameOf(BaseApplication.instance)
    }

    var searchEnginePreference: ListPreference? = null
    var defaultEnginePreference: Preference? = null
    var secondarySearchPreference: ListPreference? = null

    @JvmField
    var customUrlPreference: EditTextPreference? = null
    var suggestionsPreference: Preference? = null

    var privacyPreference: ListPreference? = null

    var shortcutPreference: Preference? = null

    var renderSwitchPreference: RenderableSwitchPreference? = null

    var visibilityTracker: PremiumPreferenceBadges? = null

    @JvmField
    var isLocked = false
    @JvmField
    var hasLockSupport = false

    var historyPreference: Preference? = null
    var historyModePreference: ListPreference? = null
    var clearHistoryPreference: Preference? = null

    var clearDataPreference: Preference? = null

    @JvmField
    var keywordPreference: EditTextPreference? = null

    /**
     * Registered as a field initializer, since AndroidX requires result launchers to be registered
     * before the fragment is created. Results go to PreferenceActionListener with index 0.
     */
    @JvmField
    val authLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PreferenceActionListener(this, 0))

    override fun onCreatePreferences(rootKey: String?) {
        preferenceManager.preferenceDataStore = DataStorePreferenceManager
        setPreferencesFromResource(R.xml.activity_preferences_quicksearch, rootKey)
    }

    /**
     * The tracker is released before super so it never outlives the view. Nulling it lets
     * trackVisiblePreferences start fresh next time.
     */
    override fun onDestroyView() {
        visibilityTracker?.release()
        visibilityTracker = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Launched on the view lifecycle, so the check is cancelled if the view is destroyed
        // before it finishes.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            hasLockSupport = isLockSupported()
            updatePreferenceStates()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            refreshLockState()
        }
    }

    override fun onDisplayPreferenceDialog(preference: Preference) {
        // Only the keys in readerPreferenceKeys are intercepted, and only while isLocked is false;
        // every other dialog opens normally.
        if (preference.key in readerPreferenceKeys && !isLocked) {
            AppHelper.showPremiumSheet(requireContext(), "reader_mode", null)
        } else {
            super.onDisplayPreferenceDialog(preference)
        }
    }

    /**
     * Touches preference UI, so it runs on Main, which refreshLockState ensures. It clears the
     * icons and reserved icon space on four rows, restarts badge tracking and then rebuilds the
     * privacy choices. The privacy step runs only when privacyPreference is set.
     */
    fun updatePreferenceStates() {
        searchEnginePreference?.setEnabled(true)
        secondarySearchPreference?.setEnabled(true)

        for (pref in listOf(searchEnginePreference, defaultEnginePreference, suggestionsPreference, secondarySearchPreference)) {
            pref?.icon = null
            pref?.isIconSpaceReserved = false
        }
        trackVisiblePreferences()

        val privacy = privacyPreference ?: return
        val title = getString(NPFog.d(2091191366))

        // entries and entryValues are paired by index, so both arrays keep the same length: one
        // entry without support and two with it.
        if (!hasLockSupport) {
            privacy.entries = arrayOf<CharSequence>(title)
            privacy.entryValues = arrayOf<CharSequence>("public")
            return
        }
        val context = requireContext()
        val lockEntry = getString(NPFog.d(2091192014))
        // The lock entry is decorated by PremiumBadge only while isLocked is false.
        privacy.entries = (arrayOf(title, PremiumBadge.decorate(lockEntry, !isLocked, context)))
        privacy.entryValues = arrayOf<CharSequence>("public", "locked")
    }

    suspend fun isLockSupported(): Boolean {
        // Returns false without a dispatcher switch when detached. The application context is used
        // so the IO block does not hold the fragment's context.
        val applicationContext = context?.applicationContext ?: return false
        return withContext(Dispatchers.IO) {
            BiometricManager.from(applicationContext)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
        }
    }

    /**
     * Despite its name, this sets the row's visibility, not its enabled state. A key with no
     * matching row is ignored.
     */
    fun setPreferenceEnabled(key: String, enabled: Boolean) {
        findPreference<Preference>(key)?.isVisible = enabled
    }

    /**
     * The old tracker is released first, so only one runs at a time. When isLocked is true the
     * list is empty. create may return null, in which case nothing starts.
     */
    fun trackVisiblePreferences() {
        visibilityTracker?.release()
        visibilityTracker = null

        val visiblePrefs = if (isLocked) {
            emptyList<Preference>()
        } else {
            listOfNotNull<Preference>(
                searchEnginePreference?.takeIf { it.isVisible },
                secondarySearchPreference?.takeIf { it.isVisible },
                defaultEnginePreference?.takeIf { it.isVisible },
                suggestionsPreference?.takeIf { it.isVisible }
            )
        }

        val tracker = PremiumPreferenceBadges.create(this, visiblePrefs)
        visibilityTracker = tracker
        tracker?.start()
    }

    suspend fun refreshLockState() {
        bindPreferences()
        val lockSupported = isLockSupported()
        // The check has already suspended on IO. The field write and the UI update are moved to
        // Main together, so updatePreferenceStates sees the new value.
        withContext(Dispatchers.Main) {
            hasLockSupport = lockSupported
            updatePreferenceStates()
        }
    }

    /**
     * Looks up four rows by key and attaches change or click listeners. Both search lists share
     * index 2, and the custom URL row gets a PreferenceChangeValidator instead of an action
     * listener. Rows left null are skipped by "?.".
     */
    private fun bindPreferences() {
        shortcutPreference = findPreference("security_settings")
        historyPreference = findPreference("site_settings")
        historyModePreference = findPreference("webview_user_agent")
        customUrlPreference = findPreference("webview_custom_user_agent")
        shortcutPreference?.onPreferenceClickListener = PreferenceActionListener(this, 4)
        historyPreference?.onPreferenceClickListener = PreferenceActionListener(this, 5)
        clearHistoryPreference?.onPreferenceClickListener = PreferenceActionListener(this, 6)
        clearDataPreference?.onPreferenceChangeListener = PreferenceActionListener(this, 7)
        searchEnginePreference?.onPreferenceChangeListener = PreferenceActionListener(this, 2)
        secondarySearchPreference?.onPreferenceChangeListener = PreferenceActionListener(this, 2)
        historyModePreference?.onPreferenceChangeListener = PreferenceActionListener(this, 8)
        customUrlPreference?.onPreferenceChangeListener = PreferenceChangeValidator(1)
        privacyPreference?.onPreferenceChangeListener = PreferenceActionListener(this, 9)
    }

    companion object {
        /**
         * These are the keys whose dialogs onDisplayPreferenceDialog replaces with the premium
         * sheet.
         */
        @JvmField
        val readerPreferenceKeys =
            setOf(
                "browser_reader_font_size",
                "browser_reader_theme"
            )
    }

}
