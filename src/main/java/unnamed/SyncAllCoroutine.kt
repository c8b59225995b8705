/*
 * In the manager's scope, prepares the store, enqueues a Request for each stored item with the
 * manager's origin, signals the channel, then suspends in awaitCompletion.
 */
package unnamed

class SyncAllCoroutine(
    private val manager: SuspendCallable
) {
    suspend operator fun invoke() {
        manager.run {
            store.prepare()
            for (ad in store.items().toList()) {
                enqueue(SuspendCallable.Request(ad, origin = origin), false, false, 0)
            }

            // Signal that every stored item has been enqueued
            channel.trySend(Unit)
            return@run awaitCompletion()
        }
    }
}
