package unnamed

import com.torlelio.superapp.app.BaseApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The licence registration retry of the start-up: the licence service refuses, so it gives up. */
@RunWith(RobolectricTestRunner::class)
class LicenseRegistrationRetryTest {
    @Test
    fun givesUpAfterThreeTriesTwoSecondsApartAndFreesTheNextRegistration() {
        LicenseModule.inProgress.set(true)
        val start = System.nanoTime()
        runBlocking { scheduleRegistrationRetry(BaseApplication()) }
        val elapsedMs = (System.nanoTime() - start) / 1_000_000
        assertTrue("three waits of 2 s, got $elapsedMs ms", elapsedMs >= 6_000)
        assertFalse(LicenseModule.inProgress.get())
    }
}
