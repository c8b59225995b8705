/*
 * Bundles the fetcher, cache, store and dispatcher into one suspending call that starts a SyncTask
 * over them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BackgroundSyncJob(
    private val fetcher: StateSource,
    private val cache: SyncCache,
    private val store: DataStoreManager,
    private val dispatcher: SyncDispatcher
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Joining the returned handle keeps invoke suspended until that task ends.
        val job = CoroutineTasks.start(
            SyncTask(fetcher, cache, store, dispatcher, null)
        )
        (job as TaskHandle).join()
    }
}
