package unnamed

import com.torlelio.superapp.features.dpad.DpadActivity

class DpadActivityCollector(
    private val activity: DpadActivity,
    private val mode: Int,
) {

    /**
     * Collecting a flow suspends here until the flow completes or the coroutine is cancelled.
     */
    suspend fun run() {
        when (mode) {
            0 -> {
                activity.viewModel.configFlow.flow.collect(DpadEventCollector(activity, 0));
            }
            1 -> {
                activity.viewModel.eventFlow.flow.collect(DpadEventCollector(activity, 1));
            }
            else -> {
                // Every mode other than 0 and 1 loads categories.
                LifecycleUtils.runWithOwner(activity, LoadCategoriesTask(activity, null, 24));
            }
        }
    }

}
