/*
 * Starts a session by passing the element and page info to the provider.
 */
package unnamed

object StartSessionCoroutine {
    suspend fun startSession(
        provider: SessionProvider,
        element: Element,
        pageInfo: PageInfo,
    ) {
        provider.start(element, pageInfo)
    }
}
