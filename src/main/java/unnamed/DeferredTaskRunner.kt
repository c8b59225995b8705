package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.selects.SelectClause1

/** A kotlinx Deferred under the names R8 left: awaitValue is await, subscription is onAwait. */
interface DeferredTaskRunner : Deferred<Any?> {
    suspend fun awaitValue(): Any?

    val subscription: SelectClause1<Any?>
}
