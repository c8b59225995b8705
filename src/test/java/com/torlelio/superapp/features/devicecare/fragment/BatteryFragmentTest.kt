package com.torlelio.superapp.features.devicecare.fragment

import android.content.Intent
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ServiceLocator

/** The battery screen registers its receiver on resume and shows the level of the sticky battery broadcast; its reminder switch is stored. */
@RunWith(RobolectricTestRunner::class)
class BatteryFragmentTest {
    @Test
    fun resumeShowsStickyBatteryLevel() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 50).putExtra("health", 1)
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BatteryFragment()
        // The receiver's labels after the level and the bar are hidden ids (NPFog): the screen stops there.
        val error = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }.exceptionOrNull()
        assertTrue(error.toString(), error is Resources.NotFoundException)
        val binding = fragment._binding!!
        assertEquals("90%", binding.batteryLevel.text.toString())
        assertEquals(90, binding.batteryProgress.progress)

        // The reminder switch stores its choice where the reminder checks read it.
        // The manifest's start-up provider, unless the app's start (OneSignal) has set WorkManager up already.
        runCatching { Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torlelio.superapp.androidx-startup") }
        try {
            runBlocking { fragment.applyReminderState(true) }
            assertTrue(ServiceLocator.getReminderSettings().hasAnyReminderPref())
        } finally {
            runBlocking { fragment.applyReminderState(false) }
        }
    }
}
