package unnamed

import android.content.Context
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** Whether the runtime takes requests, and how many are waiting or running. */
class RuntimeState(@JvmField val available: Boolean, @JvmField val queued: Int, @JvmField val running: Int)

/**
 * The Torlelio OS job runtime of this process: it runs each WorkRequest with the processor
 * registered for its name, in the background, with the request's delay, attempts and unique key.
 * The queue lives in memory for the life of the process.
 */
class TorlelioRuntime(
    context: Context,
    processors: List<JobProcessor>,
    @JvmField val features: FeatureSnapshot,
) {
    @JvmField
    val appContext: Context = context.applicationContext
    @JvmField
    val logger = JobLogger()
    private val jobRuntime = JobRuntime(appContext, logger)
    private val processors: Map<String, JobProcessor> = processors.associateBy { it.jobName }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val pendingKeys = ConcurrentHashMap.newKeySet<String>()
    private val state = MutableStateFlow(RuntimeState(features.isEnabled(AlarmFeature.ENABLED), 0, 0))

    fun state(): StateFlow<RuntimeState> = state

    /**
     * Queues [request]. False when the runtime is off or a request with the same unique key is
     * still waiting or running.
     */
    fun enqueue(request: WorkRequest): Boolean {
        if (!state.value.available) return false
        if (!pendingKeys.add(request.uniqueKey)) return false
        state.update { RuntimeState(it.available, it.queued + 1, it.running) }
        scope.launch { execute(request) }
        return true
    }

    private suspend fun execute(request: WorkRequest) {
        var running = false
        try {
            if (request.delayMs > 0) delay(request.delayMs)
            state.update { RuntimeState(it.available, it.queued - 1, it.running + 1) }
            running = true
            val processor = processors[request.name]
            if (processor == null) {
                logger.log("job", "${request.name} moved to dead-letter: missing processor")
                return
            }
            val id = UUID.randomUUID().toString()
            var attempt = 1
            while (true) {
                val context = JobContext(id, request.name, request.payloadJson, attempt)
                val result = try {
                    if (processor.isLongRunning) {
                        processor.run(context, jobRuntime)
                    } else {
                        // A run past the time box is retried one lease length later.
                        withTimeoutOrNull(TIMEBOX_MS) { processor.run(context, jobRuntime) }
                            ?: JobResult.Retry(LEASE_MS, "Job exceeded the $TIMEBOX_MS ms timebox")
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    JobResult.Retry(LEASE_MS, "Processor crashed: ${t.message ?: t.javaClass.simpleName}")
                }
                when (result) {
                    null, JobResult.Success -> {
                        logger.log("job", "${request.name} completed")
                        return
                    }
                    is JobResult.Deferred -> {
                        logger.log("job", "${request.name} deferred: ${result.reason}")
                        delay(result.delayMs)
                    }
                    is JobResult.Retry -> {
                        if (attempt >= request.maxAttempts) {
                            logger.log("job", "${request.name} moved to dead-letter after $attempt attempts: ${result.reason}")
                            return
                        }
                        logger.log("job", "${request.name} rescheduled: ${result.reason}")
                        attempt++
                        delay(result.delayMs)
                    }
                    is JobResult.Dead -> {
                        logger.log("job", "${request.name} moved to dead-letter: ${result.reason}")
                        return
                    }
                }
            }
        } finally {
            pendingKeys.remove(request.uniqueKey)
            state.update {
                if (running) RuntimeState(it.available, it.queued, it.running - 1)
                else RuntimeState(it.available, it.queued - 1, it.running)
            }
        }
    }

    companion object {
        const val TIMEBOX_MS = 30_000L
        const val LEASE_MS = 60_000L
    }
}

/** Told whether a request was taken. */
fun interface EnqueueCallback {
    fun onResult(accepted: Boolean)
}

object RuntimeEnqueuer {
    /** Queues [request] from [scope]; [callback] hears whether it was taken. */
    @JvmStatic
    fun enqueue(runtime: TorlelioRuntime, scope: CoroutineScope, request: WorkRequest, callback: EnqueueCallback) {
        scope.launch { callback.onResult(runtime.enqueue(request)) }
    }
}

/** Records a module's boot evaluation request as taken or refused (kind: as the callers pass it). */
class ModuleEnqueueCallback(private val module: String, private val kind: Byte) : EnqueueCallback {
    override fun onResult(accepted: Boolean) {
        BootStatusTracker.recordBootEvaluation(module, if (accepted) "accepted" else "refused")
    }
}

/** Logs a request the runtime refused (kind: as the callers pass it). */
class RequestEnqueueCallback(private val request: WorkRequest, private val kind: Byte) : EnqueueCallback {
    override fun onResult(accepted: Boolean) {
        if (!accepted) android.util.Log.d("TorlelioHost", "enqueue: refused $request")
    }
}

/**
 * Starts the runtime of this application (once) as [configuration] sets it out (its extra processors, its feature
 * snapshot) and makes it the one RuntimeHolder hands out; the start-up health pulse (AppJob's "health.pulse") is
 * queued once, startupHealthPulseDelayMs after the start.
 */
object TorlelioOs {
    @JvmStatic
    fun init(context: Context, configuration: TorlelioConfiguration): TorlelioRuntime {
        synchronized(this) {
            RuntimeHolder.runtime?.takeIf { it.appContext === context.applicationContext }?.let { return it }
            @Suppress("UNCHECKED_CAST")
            val runtime = TorlelioRuntime(context, configuration.extraProcessors as List<JobProcessor>, configuration.featureSnapshot)
            RuntimeHolder.runtime = runtime
            runtime.enqueue(WorkRequest("health.pulse", WorkPriority.NORMAL, null, "health.pulse",
                configuration.startupHealthPulseDelayMs.toLong(), 1, 4))
            return runtime
        }
    }
}
