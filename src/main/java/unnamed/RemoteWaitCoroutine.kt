/*
 * Runs one step: asking the app controller to refresh its hub tabs.
 */
package unnamed

class RemoteWaitCoroutine(
    private val app: AppController,
) {
    suspend fun run() {
        app.refreshHubTabs()
    }
}
