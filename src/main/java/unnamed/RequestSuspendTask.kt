/*
 * Passes the key, status and tag to the download DAO's updateDownload through the owner's
 * database.
 */
package unnamed

class RequestSuspendTask(
    private val owner: DownloadManager,
    private val key: String,
    private val request: DownloadStatus,
    private val tag: String,
) {

    suspend fun run() {
        owner.database.downloadDao().updateDownload(key, request, tag)
    }

}
