/*
 * Shows the device-care settings screen, with rows inflated from an XML resource and stored
 * through DataStorePreferenceManager. After the view is created, loadDeviceCareState runs in the
 * view lifecycle scope. It binds the rows, gathers biometric support and the device's UI mode
 * type, runs a DeviceCareTask on the IO dispatcher, and then sets the visibility of the biometric
 * and scan rows.
 */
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
import kotlinx.coroutines.CoroutineScope
import unnamed.DataStorePreferenceManager
import unnamed.DeviceCareTask
import unnamed.FragmentTaskLambda
import unnamed.ResumableTask

class DeviceCareSettingsFragment : BasePreferenceFragment() {

    val deviceKey = FontCompat.packageNameOf(BaseApplication.instance)
    var biometricPreference: Preference? = null
    var scanPreference: Preference? = null

    override fun onCreatePreferences(bundle: Bundle?, rootKey: String?) {
        preferenceManager.preferenceDataStore = DataStorePreferenceManager
        setPreferencesFromResource(com.torlelio.superapp.R.xml.activity_preferences_devicecare, rootKey)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        viewLifecycleOwner.lifecycle.coroutineScope.launch { loadDeviceCareState() }
    }

    suspend fun loadDeviceCareState() {
        // Finds and binds the rows first, then checks biometric support on the IO dispatcher.
        ResumableTask(this, null, 17).run(viewLifecycleOwner.lifecycle.coroutineScope)
        // The cast throws if the lambda returns anything other than a Boolean.
        val biometricSupported = withContext(Dispatchers.IO, FragmentTaskLambda(this, null, 13.toByte()) as suspend CoroutineScope.() -> Any?) as Boolean
        // This is 1 on a television (UI mode type 4) and 0 otherwise, including when no activity
        // is attached. The scan row is shown only for 0.
        var nightModeType = 0
        if (isAdded && getActivity() != null) {
            val manager = requireActivity().getSystemService("uimode") as UiModeManager
            nightModeType = if (manager.currentModeType == 4) 1 else 0
        }
        withContext(Dispatchers.IO, DeviceCareTask(2, null, 13) as suspend CoroutineScope.() -> Any?)
        // The rows are touched only if the fragment is still added, since the IO calls can finish
        // after it has been removed.
        if (isAdded) {
            biometricPreference?.setVisible(biometricSupported)
            scanPreference?.setVisible(nightModeType == 0)
            biometricPreference?.setEnabled(true)
        }
    }
}
