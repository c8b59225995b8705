package unnamed

/**
 * Records a screen opened from a launcher entry (the hub's tool cards, ClickHandler3 kind 11, and
 * the quick search's app entries, ToolLaunchAction) for the "restore last activity" setting, by its
 * class, before it starts: the same "app.state.last_activity.persist" job ActivityResumeHelper
 * queues for a resumed activity (AppJob kind 4 stores it while restoring is on). Written.
 */
object ActivityRegistry {
    @JvmStatic
    fun register(activityClass: Class<*>, isHome: Boolean) {
        val payload = JobPayloads.gson.toJson(LastActivityPayload(activityClass.name, isHome))
        TorlelioEventDispatcher.safeEnqueue(
            WorkRequest("app.state.last_activity.persist", WorkPriority.LOW, payload, "app.state.last_activity.persist", 0L, 1, 16)
        )
    }
}
