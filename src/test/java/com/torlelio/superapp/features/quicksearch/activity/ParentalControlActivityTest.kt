package com.torlelio.superapp.features.quicksearch.activity

import android.os.Looper
import com.torlelio.superapp.features.mainhub.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppSettings
import unnamed.DataStoreManager
import unnamed.DataStorePreferenceManager
import unnamed.waitFor

/** Parental control: with the parental login off the screen stores the typed PIN; with it on, the right PIN opens the app. */
@RunWith(RobolectricTestRunner::class)
class ParentalControlActivityTest {
    private fun screen(restricted: Boolean): ParentalControlActivity {
        val activity = Robolectric.buildActivity(ParentalControlActivity::class.java).setup().get()
        // The parental login preference reaches the screen asynchronously: wait for it (and give a "false" time to be overturned).
        val deadline = System.currentTimeMillis() + if (restricted) 5000 else 1500
        while ((!restricted || !activity.restricted) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(restricted, activity.restricted)
        return activity
    }

    @Test
    fun pinIsSetThenTheRightPinOpensTheApp() {
        AppSettings.setParentalLogin(false)
        try {
            pinIsSetThenTheRightPinOpensTheAppSteps()
        } finally {
            AppSettings.setParentalLogin(false)
            DataStorePreferenceManager.putString("parental_pin_code", "")
        }
    }

    @Test
    fun closingTheShownScreenTurnsTheParentalLoginOn() {
        AppSettings.setParentalLogin(false)
        try {
            val controller = Robolectric.buildActivity(ParentalControlActivity::class.java).setup()
            waitFor { controller.get().syncRequested }
            controller.destroy()
            waitFor { DataStoreManager.getBoolean("parental_login", false) }
        } finally {
            AppSettings.setParentalLogin(false)
        }
    }

    private fun pinIsSetThenTheRightPinOpensTheAppSteps() {
        val setup = screen(false)
        setup.pinStore.pinInput.setText("4321")
        setup.pinStore.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(setup.isFinishing)
        assertEquals("4321", DataStorePreferenceManager.getString("parental_pin_code", ""))

        val verify = screen(true)
        verify.pinStore.pinInput.setText("4321")
        verify.pinStore.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(verify.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(verify).nextStartedActivity.component!!.className)
    }
}
