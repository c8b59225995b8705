package com.torlelio.superapp.app.settings.fragment

import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.DataStorePreferenceManager
import unnamed.waitFor

/** Opening the device care settings screen clears the stored biometric lock after its biometric check (DeviceCareTask kind 13). */
@RunWith(RobolectricTestRunner::class)
class DeviceCareSettingsTest {
    @Test
    fun openingTheScreenClearsTheBiometricLock() = try {
        DataStorePreferenceManager.putBoolean("devicecare_enable_biometric", true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DeviceCareSettingsFragment()).commitNow()
        waitFor { !DataStorePreferenceManager.getBoolean("devicecare_enable_biometric", true) }
    } finally {
        DataStorePreferenceManager.cache.remove("devicecare_enable_biometric")
    }
}
