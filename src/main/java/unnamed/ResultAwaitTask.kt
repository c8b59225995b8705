/*
 * Suspends until the pending deferred completes, then stores its value in holder.
 */
package unnamed

internal suspend fun resultAwaitTask(holder: ValueHolder4, source: SuspendCallable) {
    val pending = source.pending
    val result = pending.deferred.await()
    holder.value = result
}
