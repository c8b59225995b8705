package unnamed

/**
 * What RemoteWaitCoroutine waits on: it refreshes the hub tabs and returns when that call does (its only member
 * called). GUESS (shape only): nothing in the tree implements it.
 */
interface AppController {
    suspend fun refreshHubTabs()
}
