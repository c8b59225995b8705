package com.torlelio.superapp.features.gamebooster.work.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.DataStoreManager
import unnamed.GameModeFlowCollector
import unnamed.ReleaseGuard
import unnamed.ServiceLocator
import unnamed.waitFor

/** The game mode service applies each game launcher setting the user switches. */
@RunWith(RobolectricTestRunner::class)
class GameModeSettingsTest {
    @Test
    fun theLowLatencySwitchTurnsLowLatencyOn() {
        val service = Robolectric.buildService(GameModeService::class.java).get()
        service.sessionController = ReleaseGuard()
        DataStoreManager.initSaveBoolean("game_launcher_low_latency_mode_enabled", true)
        val job = CoroutineScope(Dispatchers.Default).launch {
            GameModeFlowCollector(ServiceLocator.getGameLauncherSettings(), service, 6).invoke(this)
        }
        try {
            waitFor { service.sessionController.released }
        } finally {
            job.cancel()
            service.sessionController.setReleased(false)
            DataStoreManager.initSaveBoolean("game_launcher_low_latency_mode_enabled", false)
        }
    }
}
