package unnamed

import android.app.Activity

/** Keeps track of the screen the user is on, for the "restore last activity" setting. */
object ActivityResumeHelper {
    /**
     * Queues the "app.state.last_activity.persist" job for [activity] (one pending per process);
     * [isHome] marks the hub, which is never restored.
     */
    @JvmStatic
    fun onResumed(activity: Activity, isHome: Boolean) {
        val payload = JobPayloads.gson.toJson(LastActivityPayload(activity.javaClass.name, isHome))
        TorlelioEventDispatcher.safeEnqueue(
            WorkRequest("app.state.last_activity.persist", WorkPriority.LOW, payload, "app.state.last_activity.persist", 0L, 1, 16)
        )
    }
}
