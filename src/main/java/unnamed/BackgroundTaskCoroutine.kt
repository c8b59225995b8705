/*
 * Runs one of two suspend blocks, chosen by kind, as a small state machine. invoke makes a fresh
 * copy through create and drives it with invokeSuspend, which starts the work on first entry and
 * reads the delivered result on resume. Kind 0 hands a RegisteredTask to the registry's
 * SerialExecutor and removes the task key from pendingKeys unless the task reports true. Kind 2
 * collects an EventFlow with a GameModeCollector. Any other kind throws IllegalStateException in
 * create, invoke and invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.CoroutineLauncher

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService
import java.util.concurrent.ConcurrentHashMap


// Suspend blocks for several background tasks; [kind] selects which one runs.
// Kind 3 (per-item processing) is ItemProcessingTask.
class BackgroundTaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set at construction and never changed, and create passes the same value to its copy; only 0
     * and 2 have branches.
     */
    val kind: Byte
    /**
     * Kind 0 uses this as the task key removed from pendingKeys, and kind 2 passes it to the
     * collector as a String.
     */
    var key: Any? = null
    var extra: Any? = null
    /**
     * Holds the TaskCallback for kind 0 and the second state function for kind 2.
     */
    val payload: Any?
    var receiver: Any? = null
    /**
     * Holds the PendingTaskRegistry for kind 0 and the first state function for kind 2.
     */
    var target: Any? = null

    // Marks a started block; the file loading block uses it as its load option instead.
    var flag: Boolean = false


    /**
     * Builds a kind 2 block: flow goes into receiver, not target, and the two functions go into
     * target and payload, matching the casts in create and invokeSuspend.
     */
    constructor(
        flow: EventFlow,
        state: Function1<Any?, Any?>,
        service: GameModeService,
        name: String,
        otherState: Function1<Any?, Any?>,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        kind = 2
        receiver = flow
        target = state
        extra = service
        key = name
        payload = otherState
    }

    /**
     * General constructor; for kind 0, create calls it with receiver left null and sets receiver
     * afterwards.
     */
    constructor(
        target: Any?,
        key: Any?,
        extra: Any?,
        payload: Any?,
        completion: Continuation<*>?,
        kind: Byte
    ) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.target = target
        this.key = key
        this.extra = extra
        this.payload = payload
    }

    /**
     * Copies the captured fields into a new block tied to completion, so each start runs with its
     * own flag instead of sharing this instance's state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val payload = this.payload
        when (kind.toInt()) {
            0 -> {
                val block = BackgroundTaskCoroutine(
                    target as PendingTaskRegistry,
                    key as String,
                    extra as List<*>,
                    payload as TaskCallback,
                    completion,
                    0.toByte()
                )
                // Stores the CoroutineScope passed as value; kind 0 clears it just before the
                // executor call.
                block.receiver = value
                return block
            }
            2 -> return BackgroundTaskCoroutine(
                receiver as EventFlow,
                target as Function1<Any?, Any?>,
                extra as GameModeService,
                key as String,
                payload as Function1<Any?, Any?>,
                completion
            )
            else -> throw IllegalStateException("BackgroundTaskCoroutine kind $kind moved to BackgroundTaskBranches (not built)")
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        when (kind.toInt()) {
            // Starts the new copy right away with a success of Unit, so its first invokeSuspend
            // takes the not-yet-started branch.
            0 -> return (create(first as CoroutineScope, second as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Result.success(unit))
            2 -> return (create(first as CoroutineScope, second as Continuation<*>) as BackgroundTaskCoroutine).invokeSuspend(Result.success(unit))
            else -> throw IllegalStateException("BackgroundTaskCoroutine kind $kind moved to BackgroundTaskBranches (not built)")
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val value: Any? = outcome.value
        val kind = this.kind
        when (kind.toInt()) {
            0 -> {
                val taskKey = key as String
                val registry = target as PendingTaskRegistry
                val suspended = COROUTINE_SUSPENDED
                // False on the call from invoke, and true when the executor resumes this block
                // after suspending.
                val wasStarted = flag
                // A failed run counts as a false result.
                val outcome: Any? = if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, value holds the executor's answer; a failure is caught and turned
                    // into a FailureResult instead of escaping.
                    try {
                        ResultUtils.throwOnFailure(value)
                        value as Boolean
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    ResultUtils.throwOnFailure(value)
                    val items = extra as List<*>
                    val callback = payload as TaskCallback
                    try {
                        receiver = null
                        // Set before execute, so that if execute suspends, the later resume enters
                        // the first branch instead of submitting the task again.
                        flag = true
                        val raw = (registry.executor as SerialExecutor).execute(
                            RegisteredTask(items, registry, callback, taskKey, null),
                            this
                        )
                        // COROUTINE_SUSPENDED means the executor will resume this block later with
                        // the Boolean.
                        if (raw === suspended) {
                            return suspended
                        }
                        raw as Boolean
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                val fallback = java.lang.Boolean.FALSE
                // Example: a true result keeps taskKey in pendingKeys, while false or a caught
                // error removes it.
                if (!((if (outcome is FailureResult) fallback else outcome) as Boolean)) {
                    @Suppress("UNCHECKED_CAST")
                    (registry.pendingKeys as ConcurrentHashMap.KeySetView<Any, Any>).remove(taskKey)
                }
                // Errors caught in either branch end here as Unit instead of propagating.
                return Unit
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = flag
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume path: rethrows a collection failure; otherwise the flow has completed
                    // and the block returns Unit.
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    val flow = receiver as EventFlow
                    val collector = GameModeCollector(
                        target as Function1<Any?, Any?>,
                        extra as GameModeService,
                        key as String,
                        payload as Function1<Any?, Any?>
                    )
                    flag = true
                    // collect can suspend until the flow completes; flag is already true, so the
                    // resume does not start the collection again.
                    if (SuspendCalls.collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> throw IllegalStateException("BackgroundTaskCoroutine kind $kind moved to BackgroundTaskBranches (not built)")
        }
    }
}

