/*
 * Runs a suspend block on the backend picked for the given dispatcher, counting it in a shared
 * in-flight counter and recording a JobEvent with its queue wait (startTime minus submitTime) and
 * its run time. The counter rises before the try and falls in finally, so it drops on every exit.
 * Only success and TimeoutCancellationException record an event; other exceptions propagate
 * unrecorded.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

private suspend fun TaskScheduler2.countingRunnable(
    queued: AtomicInteger,
    dispatcher: ExecutorType,
    workSpec: WorkSpec,
    submitTime: Long,
    block: suspend () -> Any?,
): Any? {
    val priority = workSpec.priority
    val id = workSpec.id
    val cfg = config
    val startTime = System.nanoTime()
    queued.incrementAndGet()
    return try {
        val backend = selectBackend(dispatcher)
        val result =
            withContext(backend, HomeFragmentCoroutine(workSpec, block, null, 4.toByte()))
        cfg.record(
            JobEvent(
                id,
                priority.name,
                dispatcher.name,
                startTime - submitTime,
                System.nanoTime() - startTime,
                "success",
            ),
        )
        result
    } catch (e: TimeoutCancellationException) {
        cfg.record(
            JobEvent(
                id,
                priority.name,
                dispatcher.name,
                startTime - submitTime,
                System.nanoTime() - startTime,
                "timeout",
            ),
        )
        // Rethrown after recording so the caller still sees the timeout.
        throw e
    } finally {
        queued.decrementAndGet()
    }
}
