package unnamed

import java.util.LinkedList
import kotlinx.coroutines.launch
// A copy of CameraX's StillCaptureRequestControl (camera-camera2, served): its flash control and threads are the
// served classes; acquire is FlashControl.awaitFlashModeUpdate (submitRequest's first step), coroutineScope the
// threads' scope, WriteJob its trySubmitPendingRequests lambda.
import androidx.camera.camera2.impl.FlashControl as SessionSource
import androidx.camera.camera2.impl.UseCaseThreads as ControllerScopes

private suspend fun SessionSource.acquire(): Int = awaitFlashModeUpdate()
private val ControllerScopes.coroutineScope get() = scope

class ConnectionController(
    val source: SessionSource,
    val scope: ControllerScopes,
) : ResettableListener {
    val buffer = kotlinx.coroutines.sync.Mutex()
    @JvmField
    var listener: QueryDataSource? = null
    val pending = LinkedList<Any>()

    /**
     * Returns Nothing, so callers never resume normally from this call.
     */
    suspend fun runSession(request: SessionRequest, dataSource: QueryDataSource?): Nothing {
        if (LogLevel2.isLoggable(3, "CXCP")) {
            request.toString()
            dataSource.toString()
        }
        source.acquire()
        // Every path through here ends in a NullPointerException.
        throw NullPointerException()
    }

    /**
     * The listener is stored before WriteJob is launched, because the job receives this controller
     * and may read it.
     */
    override fun setListener(listener: QueryDataSource) {
        this.listener = listener
        scope.coroutineScope.launch(block = WriteJob(this, null))
    }

    override fun reset() {
        // Returns at once; the reset work runs later on the controller scope.
        CoroutineLauncher.launch(scope.coroutineScope, null, null, SuspendTask(this, null, 1), 3)
    }
}
