package com.torlelio.superapp.features.gamebooster.work.service

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.TorlelioEventDispatcher
import unnamed.storeUserFlag

/**
 * The game booster's boot evaluation (what GameModeService queues when it is destroyed unexpectedly) sends
 * GameModeService the start command while the stored service state is on, and the stop command once it is off.
 */
@RunWith(RobolectricTestRunner::class)
class GameModeRestoreTest {
    @Test
    fun theEvaluationStartsTheServiceOnlyWhileItWasOn() = try {
        assertEquals("com.torlelio.superapp.action.start_service", evaluate(true))
        assertEquals("com.torlelio.superapp.action.stop_service", evaluate(false))
    } finally {
        storeUserFlag("game_launcher_service_running", false)
    }

    private fun evaluate(wasRunning: Boolean): String? {
        storeUserFlag("game_launcher_service_running", wasRunning)
        TorlelioEventDispatcher.requestBootEvaluation("gamebooster")
        // The runtime runs the evaluation, then the service command it queues, off the main thread.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            val started = app.nextStartedService
            if (started?.component?.className == GameModeService::class.java.name) return started.action
            if (started == null) Thread.sleep(20)
        }
        return null
    }
}
