package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps the deferred's await as a block that suspends until its result.
 */
internal fun awaitingBlock(deferred: AwaitableDeferred): suspend CoroutineScope.() -> Any? = {
    deferred.await()
}
