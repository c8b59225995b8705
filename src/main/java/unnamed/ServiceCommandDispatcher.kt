package unnamed

/** Queues a service command (start_service, stop_service...) as the job [jobName] (one pending per command). */
object ServiceCommandDispatcher {
    @JvmStatic
    fun sendCommand(jobName: String, action: String) {
        val payload = JobPayloads.gson.toJson(ServiceCommandPayload(action, null))
        TorlelioEventDispatcher.safeEnqueue(WorkRequest(jobName, WorkPriority.HIGH, payload, "$jobName:$action", 0L, 1, 16))
    }
}
