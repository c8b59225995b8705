/*
 * Mode 0 runs SuspendingTask 13 over the items through FontCompat.runInScope; any other mode wraps
 * each item's surface with FutureUtil.wrap, gathers them into a FutureList, and awaits it.
 */
package unnamed

import androidx.camera.core.impl.DeferrableSurface as Item

class ListSubmitTask(
    private val items: List<Item>,
    private val mode: Int,
) {

    suspend fun run(): Any? {
        if (mode == 0) {
            return FontCompat.runInScope(SuspendingTask(items, null, 13) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        } else {
            return FutureAwait.await(
                FutureList(ArrayList(items.map { FutureUtil.wrap(it.surface) }), false, ExecutorUtils.executor())
            )
        }
    }

}
