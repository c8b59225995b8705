/*
 * Fetches the resource for query through the repository's client, waits for the answer and stores
 * it only when it is not null.
 */
package unnamed

class ResourceLoader(private val repository: ResourceRepository?, private val query: String) {
    suspend operator fun invoke() {
        val pending = (repository!!.client as ResourceClient).fetch(ResourceRequest(query))
        val state = pending.await()
        if (state != null) {
            repository.store(state)
        }
    }
}
