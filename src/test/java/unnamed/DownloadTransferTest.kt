package unnamed

import android.content.res.Resources
import android.os.Looper
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The queued transfer step hands the download to the download start, which stops at the progress
 * channel's hidden name (NPFog) before it changes the row: the row stays PENDING.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadTransferTest {
    @Test
    fun transferStepReachesTheDownloadStartAndLeavesTheRowPending() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        // The start's recovery queues every pending row: let it finish before adding one.
        val end = System.currentTimeMillis() + 10_000
        while ("[job] app.startup.download.recover completed" !in RuntimeHolder.runtime!!.logger.recentLines() &&
            System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        val dao = DownloadDatabase.callback.getDownloadDatabase(app).downloadDao()
        val item = DownloadItem("download_1_1000", "http://127.0.0.1:1/a.bin", "a.bin", DownloadStatus.PENDING, 0, 0L, 0L,
            1L, null, null, null, null, null, null, AccessLevel.PUBLIC)
        val payload = DownloadTransferPayload(item.id, item.url, item.fileName, null, null, "PUBLIC")
        runBlocking {
            dao.insert(item)
            try {
                val job = JobContext("1", "quicksearch.download.transfer", ConstantsHolder.DEFAULT.toJson(payload), 1)
                val error = runCatching { StartupTask2(app, 4).run(job, JobRuntime(app, JobLogger())) }.exceptionOrNull()
                assertTrue(error is Resources.NotFoundException &&
                    error.stackTrace.any { it.className == DownloadNotificationManager::class.java.name })
                assertEquals(DownloadStatus.PENDING, dao.removeByName(item.id)!!.status)
            } finally {
                dao.deleteById(item.id)
            }
        }
    }
}
