/*
 * Wraps an UpdateRepository so its initialize call can run later from a coroutine.
 */
package unnamed

class DelayedRepositoryInit(
    private val repository: UpdateRepository
) {
    suspend fun start() {
        this.repository.initialize()
    }
}
