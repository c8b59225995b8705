package unnamed

import android.content.Context
import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase

/**
 * Queues a transfer job for every download still waiting to run (PENDING or WAITING). The job key
 * is the download id, so a download already queued is not queued twice.
 */
object DownloadScheduler {
    @JvmStatic
    suspend fun reschedule(context: Context) {
        val dao = DownloadDatabase.callback.getDownloadDatabase(context).downloadDao()
        for (item in dao.getByStatuses(listOf(DownloadStatus.PENDING, DownloadStatus.WAITING))) {
            TorlelioEventDispatcher.enqueueDownloadTransfer(
                DownloadTransferPayload(item.id, item.url, item.fileName, item.userAgent, item.referer, item.accessLevel.name)
            )
        }
    }
}
