/*
 * Sends the session-duration metric with value 0.0, the start time and the sessions loaded from
 * the tracker's store.
 */
package unnamed

class SessionDurationReporter(
    private val manager: SessionHolder2,
    private val sessionStart: Long,
) {
    suspend fun report() {
        val tracker = manager.tracker as SessionTracker
        val store = tracker.store as SessionStore2
        val completed = store.loadSessions()
        tracker.reportDuration(
            "os__session_duration",
            0.0f,
            sessionStart,
            completed
        )
    }
}
