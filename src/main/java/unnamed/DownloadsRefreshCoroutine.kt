/*
 * Coroutine body that works on the download table for the activity's storage scope. Variant 0
 * pauses or removes each listed download through the activity's download manager, other variants
 * delete completed rows, and both then refresh the list.
 */
package unnamed
import kotlinx.coroutines.Dispatchers

import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity
import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DownloadsRefreshCoroutine(
    val activity: DownloadsActivity,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = DownloadDatabase.callback.getDownloadDatabase(activity).downloadDao()
        val storageScope = activity.storageScope
        // Variant 0 reads the downloads and syncs their state; any other variant runs the write.
        if (variant.toInt() == 0) {
            val downloads = dao.getDownloads(storageScope)
            for (item in downloads) {
                val id = item.id
                when (item.status.ordinal) {
                    // Ordinals 0–3 are paused and higher ones removed; a null downloadManager
                    // skips both.
                    0, 1, 2, 3 -> activity.downloadManager?.pauseDownload(id)
                    else -> activity.downloadManager?.removeDownload(id)
                }
            }
        } else {
            dao.deleteCompleted(storageScope)
        }
        // The list refresh is switched to the main dispatcher once the database work has finished.
        withContext(Dispatchers.Main) {
            activity.refreshList()
        }
    }

}
