/*
 * Syncs the range from start to end for the request's key. It then reads that key back from the
 * cache and notifies the listener only when a RequestInfo is found.
 */
package unnamed

class RangeSyncContinuation(
    private val repository: StateOwner,
    private val request: ValueHolder4
) {

    suspend operator fun invoke(start: Long, end: Long) {
        repository.syncRange((request.value as RequestInfo).key, start, end)
        val info = (repository.cache as RequestCache).find((request.value as RequestInfo).key) as RequestInfo?
        if (info != null) {
            (repository.listener as RequestListener).onUpdated(info)
        }
    }
}
