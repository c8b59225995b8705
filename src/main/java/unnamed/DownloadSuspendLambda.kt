package unnamed
import kotlinx.coroutines.Job

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps the deferred's await as a block that suspends until its result.
 */
internal fun awaitingBlock(deferred: Job): suspend CoroutineScope.() -> Any? = {
    deferred.await()
}
