package unnamed

import android.os.Looper
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start hands the app's jobs to the Torlelio OS runtime as its configuration sets out and queues the start-up
 * steps, the health pulse and the session bump, which run through it.
 */
@RunWith(RobolectricTestRunner::class)
class TorlelioStartTest {
    @Test
    fun startQueuesTheStartupStepsAndTheRuntimeRunsThem() {
        val runtime = RuntimeHolder.runtime!!
        assertSame(RuntimeEnvironment.getApplication(), runtime.appContext)
        val steps = listOf("billing.sync", "download.recover", "incognito.apply", "onesignal.init")
        waitFor { steps.all { "[job] app.startup.$it completed" in runtime.logger.recentLines() } }
        steps.forEach { assertEquals("completed", BootStatusTracker.snapshot()["startup:app.startup.$it"]) }
    }

    @Test
    fun aBootEvaluationRunsTheModulesJobWhichSendsItsServiceCommand() {
        val runtime = RuntimeHolder.runtime!!
        TorlelioEventDispatcher.requestBootEvaluation("soundwave")
        // The power switch is off, so the evaluation sends the stop command (AppJob kind 9).
        waitFor { "[boot] SoundWave evaluated action=com.torlelio.superapp.action.stop_service" in runtime.logger.recentLines() }
        waitFor { "[job] soundwave.service.command completed" in runtime.logger.recentLines() }
    }

    @Test
    fun startRunsTheHealthPulseOnce() {
        val runtime = RuntimeHolder.runtime!!
        waitFor { "[job] health.pulse completed" in runtime.logger.recentLines() }
        assertEquals(1, runtime.logger.recentLines().count { it.startsWith("[job] Health pulse ") && it.endsWith(" verified") })
    }

    @Test
    fun startBumpsTheSessionCountByOne() {
        val runtime = RuntimeHolder.runtime!!
        waitFor { "[job] app.session.bump completed" in runtime.logger.recentLines() }
        val count = runtime.logger.recentLines().single { it.startsWith("[state] Session count persisted: ") }
            .substringAfterLast(' ').toInt()
        assertEquals("count=$count", BootStatusTracker.snapshot()["session"])
        waitFor { storedSessionCount() == count && AppSettings.getSessionCount() == count }
        // The bump adds one to what is stored: a fifth session, when the review prompt asks.
        AppSettings.setSessionCount(4)
        waitFor { storedSessionCount() == 4 && AppSettings.getSessionCount() == 4 }
        TorlelioEventDispatcher.enqueueNormalEvent("app.session.bump")
        waitFor { BootStatusTracker.snapshot()["session"] == "count=5" && storedSessionCount() == 5 }
        // Puts back the count from before this start.
        AppSettings.setSessionCount(count - 1)
        waitFor { storedSessionCount() == count - 1 }
    }

    private fun storedSessionCount() =
        runBlocking { DataStoreManager.userStore.data.first()[intPreferencesKey("session_count")] }

    private fun waitFor(probe: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (probe()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: " + RuntimeHolder.runtime!!.logger.recentLines())
    }
}
