package com.torlelio.superapp.features.devicecare.work

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ReminderSettings
import unnamed.deviceCareDataStore
import unnamed.storeUserFlag

/**
 * The reminder worker, as WorkManager runs it once reminders are on: memory at 80% or more and the battery at 20% or
 * less off the charger raise their reminders; without the notification permission nothing is posted. (With it, the
 * worker stops at the reminder channel's hidden name.)
 */
@RunWith(RobolectricTestRunner::class)
class DeviceCareReminderWorkerTest {
    @Test
    fun highMemoryAndLowBatteryRaiseTheirReminders() = try {
        val app = RuntimeEnvironment.getApplication()
        runCatching { Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torlelio.superapp.androidx-startup") }
        storeUserFlag("memory_reminder", true)
        storeUserFlag("battery_reminder", true)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 8L shl 30; availMem = 1L shl 30 },
        )
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 15).putExtra("scale", 100).putExtra("status", 3),
        )
        ReminderSettings.enable(app)
        val workManager = WorkManager.getInstance(app)
        val end = System.currentTimeMillis() + 10_000
        fun state() = workManager.getWorkInfosForUniqueWork("device-care-reminders-immediate").get().single().state
        // WorkManager starts the worker on the main thread.
        while (!state().isFinished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state())
        val alerts = runBlocking { app.deviceCareDataStore.data.first() }
        assertEquals(true, alerts[booleanPreferencesKey("alert_active_memory")])
        assertEquals(true, alerts[booleanPreferencesKey("alert_active_battery_low")])
        assertEquals(false, alerts[booleanPreferencesKey("alert_active_battery_high")])
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    } finally {
        val app = RuntimeEnvironment.getApplication()
        ReminderSettings.disable(app)
        storeUserFlag("memory_reminder", false)
        storeUserFlag("battery_reminder", false)
        runBlocking { app.deviceCareDataStore.edit { it.clear() } }
    }
}
