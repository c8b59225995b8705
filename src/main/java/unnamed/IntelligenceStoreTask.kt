package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * LazyResourceLoader kind 0's blocking wait (awaitWarmUpUninterruptible) for an IntelligenceStore's
 * first load: kind 2, the only kind any caller builds, awaits the store's fallbackState.
 */
class IntelligenceStoreTask(
    private val store: IntelligenceStore,
    private val completion: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.fallbackState.await()
}
