package unnamed

/** How a job run ended, as the runtime acts on it. */
sealed class JobResult {
    /** Done; the job leaves the queue. */
    object Success : JobResult()

    /** Run again after [delayMs] (counts as an attempt). */
    class Retry(@JvmField val delayMs: Long, @JvmField val reason: String) : JobResult()

    /** Not now: run again after [delayMs] without using up an attempt. */
    class Deferred(@JvmField val delayMs: Long, @JvmField val reason: String) : JobResult()

    /** Stopped for good (dead-letter). */
    class Dead(@JvmField val reason: String) : JobResult()
}
