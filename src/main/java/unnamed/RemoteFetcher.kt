/*
 * Delegates to the service with a null second argument and repackages its status code and JSON as
 * a FeatureFlagsResponse.
 */
package unnamed

internal class RemoteFetcher(
    private val service: ServiceApi,
) : RemoteFetchContract {
    override suspend fun fetchRemote(
        appId: String,
    ): FeatureFlagsResponse {
        val response = service.fetchRemote(appId, null)
        return FeatureFlagsResponse(response.statusCode, response.json)
    }

}
