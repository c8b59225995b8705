/*
 * Opens a session from the owner's store and runs a SessionTask for the request on that session's
 * dispatcher. It passes 0 for variant 0 and 1 otherwise.
 */
package unnamed

class SessionConnectCoroutine(
    val sessionOwner: SessionOwner,
    val request: DownloadItem,
    val variant: Byte,
) {
    suspend fun run() {
        val session = sessionOwner.store.openSession()
        val dispatcher = session.dispatcher
        CloseUtils.runOn(
            SessionTask(session, request, if (variant == 0.toByte()) 0.toByte() else 1.toByte()),
            dispatcher,
            false,
            true,
        )
    }
}
