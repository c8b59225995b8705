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
import unnamed.AppEnvironment
import unnamed.BasePreferenceFragment
import unnamed.DataStorePreferenceManager
import unnamed.ServiceLocator
import unnamed.StorageKeys
import kotlinx.coroutines.Dispatchers

class FileManagerSettingsFragment : BasePreferenceFragment() {

    val storageKey: String
    var biometricPreference: Preference? = null

    init {
        // Touches the application instance before the key is derived
        BaseApplication.instance
        storageKey = StorageKeys.derive(AppEnvironment.current())
    }

    override fun onCreatePreferences(rootKey: String?) {
        preferenceManager.preferenceDataStore = DataStorePreferenceManager
        setPreferencesFromResource(R.xml.activity_preferences_filemanager, rootKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            updateBiometricPreference()
        }
    }

    /**
     * Checks weak-biometric support on vz1.b, then applies the result to the biometric preference.
     */
    suspend fun updateBiometricPreference() {
        val isDeviceSupported = withContext(Dispatchers.IO) {
            BiometricManager.from(requireContext())
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
        }
        // The check suspends, so the fragment may have been detached by the time it returns;
        // nothing is touched in that case.
        if (!isAdded) return

        biometricPreference?.setVisible(isDeviceSupported)
        biometricPreference?.setEnabled(isDeviceSupported)

        // Without device support the stored biometric flag is forced to false, so it cannot stay
        // on.
        if (!isDeviceSupported) {
            ServiceLocator.fileManagerSettings.value

            DataStorePreferenceManager.putBoolean("filemanager_enable_biometric", false)
        }
    }
}
