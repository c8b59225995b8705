package com.torlelio.superapp.features.soundwave.work.service

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.DataStorePreferenceManager

/** A switch of the SoundWave settings screen, stored as the screen stores it, is what the started service loads. */
@RunWith(RobolectricTestRunner::class)
class SoundWaveSettingsTest {
    @Test
    fun headphoneDndSwitchReachesTheService() {
        // As the screen's SwitchPreference stores it (its PreferenceDataStore).
        DataStorePreferenceManager.putBoolean("headphone_dnd", true)
        val controller = Robolectric.buildService(SoundWaveService::class.java, Intent("com.torlelio.superapp.action.start_service"))
        val service = controller.create().startCommand(0, 1).get()
        try {
            // Each start loads the settings on the service's IO dispatcher.
            repeat(250) { if (!service.settingsLoaded) Thread.sleep(20) }
            assertTrue(service.settingsState.headphoneDnd)
        } finally {
            controller.destroy()
            DataStorePreferenceManager.putBoolean("headphone_dnd", false)
        }
    }
}
