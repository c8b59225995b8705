package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The output-sample task BackgroundTaskCoroutine kind 0 runs on the registry's serial executor for one model key
 * (ModelSessionManager.recordOutputSample): it times the model on each backend the option filter left ([items], a
 * FilterResult that did not come from cached timings) with the sampled input, and stores each median under
 * CacheSource.KEY_PREFIX:model:backend, the entries filterAvailableOptions orders the backends by once all are known.
 * True = sampled (the key stays marked); false = the session has no runner now (the key is freed for a later sample).
 */
class RegisteredTask(
    val items: List<*>,
    val registry: PendingTaskRegistry,
    val callback: TaskCallback,
    val key: String,
    val completion: Continuation<*>?,
) {
    fun measure(): Boolean {
        val sample = callback as OutputSample
        val runner = sample.manager.session ?: return false
        for (backend in items) {
            val nanos = runner.measureLatency(backend as Backend, SAMPLE_RUNS, sample.values) ?: continue
            // In milliseconds, as the inference telemetry records the same entries (CacheSource.record).
            runner.cacheSource.entries[CacheSource.KEY_PREFIX + ":" + key + ":" + backend] = TimeUnit.NANOSECONDS.toMillis(nanos)
        }
        return true
    }

    companion object {
        /** Timed runs per backend (GUESS: nothing in the tree shows the count; measureLatency takes the median). */
        const val SAMPLE_RUNS = 3
    }
}

/**
 * Runs [task] on this serial executor, one task at a time, and resumes [continuation] with its result
 * (BackgroundTaskCoroutine kind 0's `execute(task, this)`); returns COROUTINE_SUSPENDED while it waits.
 */
fun SerialExecutor.execute(task: RegisteredTask, continuation: Continuation<*>): Any? {
    val executor: Executor = this
    val block: suspend () -> Boolean = { withContext(executor.asCoroutineDispatcher()) { task.measure() } }
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
}
