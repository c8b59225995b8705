package com.torlelio.superapp.features.soundwave.work.service

import android.content.Intent
import android.media.AudioManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AudioEffects
import unnamed.DataStorePreferenceManager
import unnamed.HeadsetReceiver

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

    @Test
    fun pluggedHeadphonesTakeMusicToFullWhenTheirSettingIsOn() {
        // Stored as the screen stores it, before the service's session watcher may load it.
        DataStorePreferenceManager.putBoolean("headphone_max_volume", true)
        val controller = Robolectric.buildService(SoundWaveService::class.java)
        val service = controller.create().get()
        val audio = service.getSystemService(AudioManager::class.java)
        try {
            AudioEffects.audioManager = audio
            runBlocking { service.refreshSettings() }
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
            var noisyCalls = 0
            // As the service builds its receiver once its notification is up.
            val receiver = HeadsetReceiver(service, Dispatchers.Unconfined, { }, { }, { noisyCalls++ })
            receiver.onReceive(service, Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
            repeat(250) { if (noisyCalls == 0) Thread.sleep(20) }
            assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
            assertEquals(1, noisyCalls)
        } finally {
            AudioEffects.audioManager = null
            controller.destroy()
            DataStorePreferenceManager.putBoolean("headphone_max_volume", false)
        }
    }
}
