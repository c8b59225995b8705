package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * ConnectionController.setListener's job (CameraX StillCaptureRequestControl.trySubmitPendingRequests, whose copy
 * ConnectionController is): with a request control set, the queued requests are taken one by one under the
 * controller's mutex and submitted to it. The served lambda first awaits the control's surface setup
 * (UseCaseCameraRequestControl.awaitSurfaceSetup), which the tree's QueryDataSource copy has no member for: that
 * wait is left out (named in the shared report).
 */
class WriteJob(
    private val controller: ConnectionController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val control = controller.listener ?: return
        controller.buffer.withLock {
            while (controller.pending.isNotEmpty()) {
                val request = controller.pending.poll() ?: continue
                controller.runSession(request as SessionRequest, control)
            }
        }
    }
}
