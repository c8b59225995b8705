package com.torlelio.superapp.features.devicecare.work

import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import unnamed.ReminderSettings
import unnamed.storeUserFlag

/** After boot, the device care and SoundWave boot receivers start again what their stored settings left on. */
@RunWith(RobolectricTestRunner::class)
class BootRestoreTest {
    @Test
    fun bootRestartsIncognitoRemindersAndSoundWave() = try {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's start-up provider, unless the app's start (OneSignal) has set WorkManager up already.
        runCatching { Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torlelio.superapp.androidx-startup") }
        ShadowSettings.setCanDrawOverlays(true)
        for (key in listOf("incognito", "battery_reminder", "POWER")) storeUserFlag(key, true)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Each receiver restores on the IO dispatcher (BootRestoreJob).
        val started = mutableListOf<String>()
        repeat(250) {
            if (started.size < 2) {
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(app).nextStartedService?.let { started += "${it.component?.shortClassName} ${it.action}" } ?: Thread.sleep(20)
            }
        }
        assertEquals(
            setOf(
                ".features.devicecare.work.service.IncognitoService com.torlelio.superapp.action.start_service",
                ".features.soundwave.work.service.SoundWaveService com.torlelio.superapp.action.start_service",
            ),
            started.toSet(),
        )
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("device-care-reminders-periodic").get()
        assertFalse(work.single().state.isFinished)
    } finally {
        // WorkManager outlives the test's app: leave no reminder work for the next test.
        ReminderSettings.disable(RuntimeEnvironment.getApplication())
        for (key in listOf("incognito", "battery_reminder", "POWER")) storeUserFlag(key, false)
    }
}
