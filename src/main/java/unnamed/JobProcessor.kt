package unnamed

/**
 * The code that runs the queued requests of one job name (WorkRequest.name). The runtime keeps
 * one processor per name.
 */
interface JobProcessor {
    val jobName: String

    /** A start-up step the app waits on. */
    val isCritical: Boolean

    /** Runs without the per-attempt time box. */
    val isLongRunning: Boolean

    val requiresNetwork: Boolean

    suspend fun run(context: JobContext, runtime: JobRuntime): JobResult?
}
