package unnamed

/** One run of a queued request: its id, job name, JSON payload (may be null) and attempt (from 1). */
class JobContext(
    @JvmField val id: String,
    @JvmField val jobName: String,
    @JvmField val payloadJson: String?,
    @JvmField val attempt: Int,
)
