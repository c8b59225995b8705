/*
 * Flushes the owner's batch whenever this is invoked from a coroutine.
 */
package unnamed

internal class SuspendAwaiter(
    private val owner: BatchOwner,
) {

    suspend operator fun invoke() {
        owner.batch.flush()
    }
}
