/*
 * Runs the worker's refresh once as a suspend extension.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun RefreshWorker.runScheduledRefresh(scope: CoroutineScope) {
    val i = RefreshWorker.REFRESH_MODE
    this.refresh()
}
