package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlelio.superapp.features.dpad.DpadActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The D-pad screen's collectors, launched as coroutine blocks: mode 0 collects the pairing states,
 * mode 1 the pairing events, and any other mode runs both while the screen is started.
 */
class DpadActivityCollector(
    private val activity: DpadActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Collecting a flow suspends here until the flow completes or the coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                activity.getViewModel().stateFlow.collect(DpadEventCollector(activity, 0))
            }
            1 -> {
                activity.getViewModel().events.collect(DpadEventCollector(activity, 1))
            }
            else -> {
                // LoadCategoriesTask 24 launches modes 0 and 1 side by side.
                @Suppress("UNCHECKED_CAST")
                activity.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    LoadCategoriesTask(activity, null, 24) as suspend CoroutineScope.() -> Unit,
                )
            }
        }
    }
}
