package com.torlelio.superapp.features.devicecare.work.service

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import unnamed.storeUserFlag

/** Incognito: the start action puts the service in the foreground and lays the overlay; the stop action ends it. */
@RunWith(RobolectricTestRunner::class)
class IncognitoServiceTest {
    @Test
    fun startShowsNotificationAndOverlayAndStopEndsIt() = try {
        // What IncognitoFragment stores when switched on with overlay permission.
        ShadowSettings.setCanDrawOverlays(true)
        storeUserFlag("incognito", true)
        val controller = Robolectric.buildService(
            IncognitoService::class.java, Intent().setAction("com.torlelio.superapp.action.start_service")
        ).create().startCommand(0, 1)
        val service = controller.get()
        assertEquals("devicecare_incognito", shadowOf(service).lastForegroundNotification.channelId)
        // The pref is checked on the IO dispatcher before the overlay is added on the main thread.
        repeat(250) { if (service.overlayView == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertNotNull(service.overlayView)

        controller.withIntent(Intent().setAction(IncognitoService.ACTION_STOP)).startCommand(0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(shadowOf(service).isForegroundStopped)
        assertNull(service.overlayView)
    } finally {
        storeUserFlag("incognito", false)
    }
}
