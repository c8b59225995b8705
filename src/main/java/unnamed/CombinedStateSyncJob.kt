/*
 * Starts loadState with the four collaborators through startLoadState and suspends until that job
 * finishes.
 */
package unnamed

class CombinedStateSyncJob(
    private val source: StateSource,
    private val settings: SettingsSource,
    private val prefs: BooleanFlag,
    private val dispatcher: ContentDelegate,
) : suspend (Any) -> Unit {

    override suspend fun invoke(scope: Any) {
        // Joining keeps invoke suspended until the load completes, so callers await it as one
        // step.
        val job = startLoadState { loadState(source, settings, prefs, dispatcher) }
        job.join()
    }
}
