/*
 * Records a failed download in the session handle together with the error's message. Variant 0
 * marks it FAILED, and any other variant returns it to WAITING.
 */
package unnamed

class SessionFailureCoroutine(
    val stateOwner: StateOwner,
    val request: DownloadItem,
    val error: Throwable,
    val variant: Byte,
) {
    suspend fun run() {
        val holder = stateOwner.handle as SessionHandle
        val id = request.id
        val m = error.message
        if (variant == 0.toByte()) {
            holder.updateDownload(id, DownloadStatus.FAILED, m)
        } else {
            holder.updateDownload(id, DownloadStatus.WAITING, m)
        }
    }
}
