package com.torlelio.superapp.app.setup

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.torlelio.superapp.app.LauncherActivity
import com.torlelio.superapp.features.mainhub.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.storeUserFlag

/**
 * The end of the first run: once the agreement is accepted, SetupActivity records it and the launcher opens the hub
 * from then on; before that it sends the user back to the onboarding. (The agreement dialog itself stops at its
 * hidden link texts.)
 */
@RunWith(RobolectricTestRunner::class)
class SetupActivityTest {
    private fun nextAfter(type: Class<out Activity>): String? {
        val activity = Robolectric.buildActivity(type, Intent()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @After
    fun putBack() {
        storeUserFlag("onboarding_complete", false)
        storeUserFlag("isEulaAgree", false)
    }

    @Test
    fun theAcceptedAgreementLeadsToTheHub() {
        storeUserFlag("onboarding_complete", false)
        assertEquals(OnboardActivity::class.java.name, nextAfter(SetupActivity::class.java))

        // As the dialog's accept button stores it before it starts SetupActivity.
        storeUserFlag("onboarding_complete", true)
        assertEquals(LauncherActivity::class.java.name, nextAfter(SetupActivity::class.java))
        assertEquals(MainActivity::class.java.name, nextAfter(LauncherActivity::class.java))
    }
}
