/*
 * Marks one download as pending by writing PENDING for the request's id through the given DAO.
 */
package unnamed

class StateUpdateCoroutine(
    private val hint: Byte,
    private val op: DownloadDao,
    private val request: DownloadItem
) {
    suspend fun run() {
        val downloadId = request.id
        val pendingState = DownloadStatus.PENDING
        // Update to PENDING state
        op.updateDownload(downloadId, pendingState, null)
    }
}
