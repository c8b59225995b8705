/*
 * Wraps a Deferred in a suspend block that awaits and returns its result.
 */
package unnamed
import kotlinx.coroutines.Deferred

import kotlinx.coroutines.CoroutineScope

internal fun awaitingBlock(deferred: Deferred<*>): suspend CoroutineScope.() -> Any? = {
    deferred.await()
}
