package unnamed

import android.content.res.Resources
import com.torlelio.superapp.app.BaseApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The queued transfer step hands the download to the download start, which stops at the progress channel's hidden name (NPFog). */
@RunWith(RobolectricTestRunner::class)
class DownloadTransferTest {
    @Test
    fun transferStepReachesTheDownloadStart() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val payload = DownloadTransferPayload("download_1_1000", "http://127.0.0.1:1/a.bin", "a.bin", null, null, "PUBLIC")
        val job = JobContext("1", "quicksearch.download.transfer", ConstantsHolder.DEFAULT.toJson(payload), 1)
        val error = runCatching { runBlocking { StartupTask2(app, 4).run(job, JobRuntime(app, JobLogger())) } }.exceptionOrNull()
        assertTrue(error is Resources.NotFoundException &&
            error.stackTrace.any { it.className.startsWith(DownloadStartCoroutine::class.java.name) })
    }
}
