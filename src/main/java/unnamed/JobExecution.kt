/*
 * Runs one job through the processor registered for its type and records what happened in the job
 * store. run looks up the processor, runs it (inside a timebox unless it is long-running), then
 * turns the JobResult into a store transition and an outcome state. On every path, including the
 * early return and a thrown exception, the finally block reports duration and outcome to the
 * governor and feeds that type's circuit breaker. It then decrements the shared runningJobs
 * counter once and publishes a finish event.
 */
package unnamed

import com.torlelio.os.governor.GovernorSignals
import com.torlelio.os.governor.ResourceSignal
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * isFirstAttempt is negated before it reaches the governor, so it marks retries there; runningJobs
 * is shared state owned outside this class.
 */
internal class JobExecution(
    private val context: JobExecutionContext,
    private val request: JobSpec,
    private val settings: EffectiveConstraints,
    private val isFirstAttempt: Boolean,
    private val runningJobs: AtomicInteger
) {
    suspend fun run() {
        val timeboxMs = settings.jobTimeboxMs
        val leaseMs = settings.leaseDurationMs
        val jobId = request.id
        val type = request.type
        // Stays SUCCESS unless a later branch overwrites it, so the finally block reports SUCCESS
        // only for JobResult.Success.
        var outcome = JobState.SUCCESS
        // The measured duration covers the lookup, the processing and the store writes.
        val startedAt = System.currentTimeMillis()

        try {
            val processor = context.registry.processors[type]
            // An unknown type is dead-lettered at once without a retry; the return still runs the
            // finally block, which reports DEAD to the governor and the breaker.
            if (processor == null) {
                outcome = JobState.DEAD
                JobStore.markDead(context.store, jobId, context.clock, "No processor registered for $type")
                context.log("job", "$type moved to dead-letter: missing processor")
                context.raiseAlert(
                    DeadLetterKind.JOB_DEAD_LETTER,
                    AlertLevel.ERROR,
                    "A job moved to dead-letter",
                    "No processor is registered for $type.",
                    "Check the processor registry in the library. This job cannot run again until the issue is fixed.",
                    consentRequired = false
                )
                return
            }
            // Processors get this callback instead of the logger itself, so their messages land
            // under the "job" tag.
            val reporter = { message: String -> context.log("job", message) }
            val monitor = if (processor.isLongRunning()) {
                context.scope.launch(Dispatchers.Default) { }
            } else {
                null
            }
            // Long-running processors run without the timebox.
            val result = try {
                if (processor.isLongRunning()) {
                    processor.process(request, reporter)
                } else {
                    // withTimeoutOrNull yields null on expiry, and that null becomes a Retry
                    // delayed by the lease duration. For example, a timebox of 30000 gives the
                    // reason "Job exceeded the 30000 ms timebox".
                    withTimeoutOrNull(timeboxMs.toDuration(DurationUnit.MILLISECONDS)) { processor.process(request, reporter) }
                        ?: JobResult.Retry(leaseMs, "Job exceeded the $timeboxMs ms timebox")
                }
            } finally {
                // Runs even when process throws, so the monitor is cancelled and joined before the
                // exception reaches the outer catch.
                monitor?.cancelAndJoin()
            }
            when (result) {
                JobResult.Success -> {
                    JobStore.markCompleted(context.store, jobId, context.clock)
                    context.log("job", "$type completed")
                }

                is JobResult.Deferred -> {
                    // The store reports where the job actually went, and it may answer DEAD. The
                    // outcome follows the store's answer, not what the processor asked for.
                    val movedTo = JobStore.defer(context.store, jobId, context.clock, result.delayMs, result.reason)
                    context.log("job", "$type deferred as $movedTo: ${result.reason}")
                    outcome = if (movedTo == JobStatus.DEAD) JobState.DEAD else JobState.DEFERRED
                }

                is JobResult.Retry -> {
                    val movedTo = JobStore.reschedule(context.store, jobId, context.clock, result.delayMs, result.reason)
                    context.log("job", "$type rescheduled as $movedTo: ${result.reason}")
                    outcome = if (movedTo == JobStatus.DEAD) JobState.DEAD else JobState.RETRY
                }

                is JobResult.Dead -> {
                    JobStore.markDead(context.store, jobId, context.clock, result.reason)
                    context.log("job", "$type moved to dead-letter: ${result.reason}")
                    outcome = JobState.DEAD
                    context.raiseAlert(
                        DeadLetterKind.JOB_DEAD_LETTER,
                        AlertLevel.ERROR,
                        "A job moved to dead-letter",
                        "$type was permanently stopped: ${result.reason}",
                        "This job type needs manual inspection. If the problem is in code, it will not recover without a new build.",
                        consentRequired = false
                    )
                }
            }
        } catch (cause: Throwable) {
            // Some throwables have no message, so the class name is used instead.
            val message = cause.message ?: cause.javaClass.simpleName
            // A crash is handled like a retry with the lease duration as its delay, so the store
            // may dead-letter the job here as well.
            val movedTo = JobStore.reschedule(context.store, jobId, context.clock, leaseMs, "Processor crashed: $message")
            context.log("job", "$type crashed and moved to $movedTo: $message")
            outcome = if (movedTo == JobStatus.DEAD) JobState.DEAD else JobState.RETRY
        } finally {
            val durationMs = System.currentTimeMillis() - startedAt
            GovernorSignals.send(context.governor, ResourceSignal.JobFinished(durationMs, outcome, !isFirstAttempt))
            // record returns log lines for the breaker's changes. Only a line containing the
            // opening text raises an alert.
            CircuitBreaker2.record(context.breakers, request.type, outcome).forEach { entryText ->
                context.log("self-heal", entryText)
                if (entryText.contains("Circuit breaker opened")) {
                    context.raiseAlert(
                        DeadLetterKind.CIRCUIT_BREAKER_OPEN,
                        AlertLevel.WARNING,
                        "Circuit breaker activated",
                        entryText,
                        "Orbitane paused the affected job type temporarily. It will not run again until the cooldown window ends.",
                        consentRequired = false
                    )
                }
            }
            // Runs last apart from the publish, after the reporting, on every exit path.
            runningJobs.decrementAndGet()
            context.publish("job-finished:${request.type}")
        }
    }
}
