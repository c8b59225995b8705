package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * IntelligenceStore.start's loader (kind 3, the only kind any caller builds): every snapshot of the store's DataStore
 * replaces its in-memory values (pending writes win, as replaceAll keeps them), and the first one completes
 * fallbackState, which awaitWarmUpUninterruptible (IntelligenceStoreTask kind 2) waits for. A failing load completes
 * it with the failure, so that wait ends and logs "load failed". R8 merged it into `LoadTask` with emoji2's background
 * loader runnable (MultiTypeHolder's kind 1); this role has its own class, named by its owner.
 */
class IntelligenceLoadTask(
    private val store: IntelligenceStore,
    private val continuation: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind.toInt() == 3) { "IntelligenceLoadTask kind $kind is not written" }
        try {
            store.storage.data.collect { preferences ->
                store.replaceAll((preferences as androidx.datastore.preferences.core.Preferences).toMutablePreferences())
                store.fallbackState.complete(Unit)
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            store.fallbackState.completeExceptionally(e)
        }
        return Unit
    }
}
