/*
 * Shows the file manager settings screen, whose rows are stored through
 * DataStorePreferenceManager, and then adjusts the biometric row to what the device supports.
 * onCreatePreferences attaches the data store and inflates the XML. onViewCreated then launches
 * one coroutine on the view lifecycle that runs ResumableTask and, after it,
 * updateBiometricPreference. When weak biometrics are unavailable, the row is hidden and disabled,
 * and the stored "filemanager_enable_biometric" value is forced to false.
 */
package com.torlelio.superapp.app.settings.fragment

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.lifecycle.coroutineScope
import androidx.preference.Preference
import com.torlelio.superapp.R
import com.torlelio.superapp.app.BaseApplication
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BasePreferenceFragment
import unnamed.DataStorePreferenceManager
import unnamed.FontCompat
import unnamed.ResumableTask
import kotlinx.coroutines.Dispatchers

class FileManagerSettingsFragment : BasePreferenceFragment() {

    val storageKey: String
    var biometricPreference: Preference? = null

    init {
        // The running package name, read from the application instance.
        storageKey = FontCompat.packageNameOf(BaseApplication.instance)
    }

    override fun onCreatePreferences(rootKey: String?) {
        // The store is set before inflating so that the rows read and write their values through
        // DataStorePreferenceManager.
        preferenceManager.preferenceDataStore = DataStorePreferenceManager
        setPreferencesFromResource(R.xml.activity_preferences_filemanager, rootKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // The rows are found and bound first.
            ResumableTask(this@FileManagerSettingsFragment, null, 21).run(this)
            updateBiometricPreference()
        }
    }

    /**
     * Checks weak-biometric support on the IO dispatcher, then applies the result to the biometric preference.
     */
    suspend fun updateBiometricPreference() {
        val isDeviceSupported = withContext(Dispatchers.IO) {
            BiometricManager.from(requireContext())
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
        }
        // The check suspends on IO, and the fragment may have been removed by the time it returns;
        // stopping here leaves the rows and the stored flag untouched in that case.
        if (!isAdded) return

        biometricPreference?.setVisible(isDeviceSupported)
        biometricPreference?.setEnabled(isDeviceSupported)

        // Clearing the flag keeps a previously saved true from staying on when the device cannot
        // authenticate.
        if (!isDeviceSupported) {
            DataStorePreferenceManager.putBoolean("filemanager_enable_biometric", false)
        }
    }
}
