package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start hands the app's jobs to the Torlelio OS runtime and queues the start-up steps, which run through it. */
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
