/*
 * Runs one of three delayed actions, picked by a type byte that each public constructor fixes, and
 * invoke casts the stored state and target back to the types that constructor put there. Type 0
 * waits durationMs and then schedules a RefreshWorker with zero delay. Type 1 starts a callback
 * asynchronously on a TaskRunner's scope and waits for its result with a timeout. Type 2 passes
 * the duration and Network to q22.a. Types 0 and 2 return Unit, and type 1 returns what the wait
 * yields.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import android.net.Network
import java.util.Objects

/**
 * The primary constructor is private, so type, state and target are only ever set in the
 * combinations the three public constructors build.
 */
class DelayedNetworkTask private constructor(
    private val type: Byte,
    private val durationMs: Long,
    private var state: Any?,
    private val target: Any?
) {

    constructor(durationMs: Long, worker: RefreshWorker) : this(0, durationMs, null, worker)

    constructor(client: ads_mobile_sdk.q22, durationMs: Long, network: Network) : this(2, durationMs, client, network)

    constructor(runner: TaskRunner, callback: suspend () -> Any?, durationMs: Long) : this(1, durationMs, runner, callback)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (type.toInt()) {
            0 -> {
                executeTimedTask(scope, durationMs, target as RefreshWorker)
                Unit
            }
            1 -> executeTimedTaskWithInit(durationMs, state as TaskRunner, target as suspend () -> Any?)
            else -> {
                executeNetworkTimedTask(durationMs, state as ads_mobile_sdk.q22, target as Network)
                Unit
            }
        }
    }

    private suspend fun executeTimedTask(scope: CoroutineScope, durationMs: Long, work: RefreshWorker) {
        DurationUtils.format(durationMs)
        Objects.toString(scope)
        delay(durationMs)
        // The wait comes from delay above, so the worker is scheduled with a zero duration.
        work.schedule(DurationFactory.of(0, TimeScale.MILLISECONDS))
    }

    private suspend fun executeTimedTaskWithInit(durationMs: Long, runner: TaskRunner, callback: suspend () -> Any?): Any? {
        val context = runner.context
        val deferred = CoroutineLauncher.startAsync(runner.scope, context, DeferredBlock(4, null, callback), 2)
        // Waits for the started work, giving up after durationMs
        return CoroutineLauncher.runWithTimeout(durationMs, ResultBlock(deferred, null, 18))
    }

    private suspend fun executeNetworkTimedTask(durationMs: Long, worker: ads_mobile_sdk.q22, network: Network) {
        worker.a(durationMs, network, null, false)
    }
}
