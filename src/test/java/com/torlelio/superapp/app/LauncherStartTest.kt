package com.torlelio.superapp.app

import android.os.Looper
import com.torlelio.superapp.app.setup.OnboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start: the launcher sends a first run (agreement not yet accepted) to onboarding. */
@RunWith(RobolectricTestRunner::class)
class LauncherStartTest {
    @Test
    fun firstRunGoesToOnboarding() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnboardActivity::class.java.name, next.component?.className)
    }
}
