package com.torlelio.superapp.app.settings.fragment

import android.app.UiModeManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.preference.Preference
import com.torlelio.superapp.app.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BasePreferenceFragment
import unnamed.FontCompat
import unnamed.PackageActionDialog
import unnamed.SettingsBackgroundTask

class DeviceCareSettingsFragment : BasePreferenceFragment() {

    val deviceKey = FontCompat.packageNameOf(BaseApplication.instance)
    var autoOptimizePreference: Preference? = null
    var nightModePreference: Preference? = null

    override fun onCreatePreferences(bundle: Bundle?, rootKey: String?) {
        preferenceManager.preferenceDataStore = FlagStore
        setPreferencesFromResource(com.torlelio.superapp.R.xml.activity_preferences_devicecare, rootKey)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        viewLifecycleOwner.lifecycle.coroutineScope.launch { loadDeviceCareState() }
    }

    suspend fun loadDeviceCareState() {
        // Waits on the IO dispatcher for background task 13 before reading the UI mode.
        val autoOptimize = withContext(Dispatchers.IO, SettingsBackgroundTask(this, null, 13)) as Boolean
        // Stays 0 when the fragment is detached; it becomes 1 only on a television.
        var nightModeType = 0
        if (isAdded && getActivity() != null) {
            val manager = requireActivity().getSystemService("uimode") as UiModeManager
            nightModeType = if (manager.currentModeType == 4) 1 else 0
        }
        // This IO work also finishes before any preference is touched.
        withContext(Dispatchers.IO, PackageActionDialog(2, null, 13))
        // Checked again because the fragment may have been detached during the suspensions above.
        if (isAdded) {
            autoOptimizePreference?.setVisible(autoOptimize)
            // The argument is true on every mode type except television.
            nightModePreference?.setVisible(nightModeType == 0)
            autoOptimizePreference?.setEnabled(true)
        }
    }
}
