/*
 * Runs one of two suspendable bodies, chosen by kind, against a DependencyRegistry. Kind 0 shuts
 * down: it closes the session's graph once, moves the state tracker to CLOSED if that graph is
 * still active, starts stopping the UseCaseSurfaceManager, then suspends until the manager's stop
 * signal completes. Kind 1 writes the stopping flag into the graph controller's enabled field
 * unless the registry is already closed. In kind 0 the stopping field also serves as the flag that
 * marks a resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ResultUtils
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

import android.util.Log
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

class SurfaceManagerShutdownLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 selects the shutdown body and any other value selects the enable update.
     */
    @JvmField
    val kind: Byte

    /**
     * The registry whose session, surface manager and closed flag the bodies read.
     */
    @JvmField
    val graphId: DependencyRegistry

    /**
     * Kind 0: set just before awaiting the stop signal, so the next invokeSuspend is treated as a
     * resumption. Kind 1: the enabled value to write.
     */
    @JvmField
    var stopping: Boolean = false

    constructor(
        continuation: Continuation<*>?,
        registry: DependencyRegistry,
    ) : super(2, continuation as Continuation<Any?>?) {
        kind = 0
        graphId = registry
    }

    constructor(
        continuation: Continuation<*>?,
        registry: DependencyRegistry,
        stopping: Boolean,
    ) : super(2, continuation as Continuation<Any?>?) {
        kind = 1
        graphId = registry
        this.stopping = stopping
    }

    /**
     * Rebuilds an instance with the same registry and, for kind 1, the same flag, bound to the new
     * continuation; the value argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> SurfaceManagerShutdownLambda(completion, this.graphId)
            else -> SurfaceManagerShutdownLambda(completion, this.graphId, this.stopping)
        }
    }

    /**
     * Kind 0 returns the body's result, which may be the suspension marker; kind 1 runs its body
     * for its effect and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        return when (kind.toInt()) {
            0 -> (this.create(scope, completion) as SurfaceManagerShutdownLambda).invokeSuspend(Result.success(Unit))
            else -> {
                (this.create(scope, completion) as SurfaceManagerShutdownLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        when (kind.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.stopping
                if (!started) {
                    ResultUtils.throwOnFailure(result)
                    if (Logs.isLoggable(3, "CXCP")) {
                        Objects.toString(this.graphId)
                    }
                    val session = this.graphId.session
                    // tryClose gates the graph shutdown and tracker update, so a second shutdown
                    // through the same session skips them and goes straight to the surface manager
                    // step.
                    if (session.closeGuard.tryClose()) {
                        val graph = session.getGraph()
                        if (graph is AutoCloseable) {
                            graph.close()
                        } else {
                            // A graph that is neither AutoCloseable nor an ExecutorService is
                            // reported through UnexpectedTypes.fail, and the body returns null.
                            if ((graph as Any?) !is ExecutorService) {
                                UnexpectedTypes.fail()
                                return null
                            }
                            val service = graph as ExecutorService
                            // The common ForkJoinPool is shared, so it is left running.
                            if (service !== ForkJoinPool.commonPool()) {
                                var terminated = service.isTerminated
                                if (!terminated) {
                                    service.shutdown()
                                    // Keeps waiting after an interrupt, then restores the interrupt flag.
                                    var interrupted = false
                                    while (!terminated) {
                                        try {
                                            // Each wait lasts up to a day; the loop ends only when
                                            // awaitTermination returns true.
                                            terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                                        } catch (e: InterruptedException) {
                                            // Only the first interrupt escalates to shutdownNow;
                                            // later interrupts just repeat the wait.
                                            if (!interrupted) {
                                                service.shutdownNow()
                                                interrupted = true
                                            }
                                        }
                                    }
                                    if (interrupted) {
                                        Thread.currentThread().interrupt()
                                    }
                                }
                            }
                        }
                        val tracker = session.stateTracker
                        synchronized(tracker.lock) {
                            // The tracker is updated only if it still points at the graph just
                            // closed; a different active graph is left alone.
                            if (EqualityUtils.areEqual(tracker.activeGraph, graph)) {
                                val state = tracker.state
                                val closed = GraphState.CLOSED
                                // Example: from an open state the tracker is sent CLOSING and then
                                // CLOSED, so observers see both transitions; if the state is
                                // already CLOSED, no update is sent and only the fields are set.
                                if (state !== closed) {
                                    tracker.updateState(GraphState.CLOSING, null)
                                    tracker.updateState(closed, null)
                                }
                                tracker.closedGraph = graph
                                tracker.state = closed
                            }
                        }
                    }
                    val manager = this.graphId.surfaceManager.value as UseCaseSurfaceManager
                    val signal = synchronized(manager.lock) {
                        var current = manager.stopSignal
                        // A stop already in progress is joined: its existing signal is awaited
                        // instead of creating a new one.
                        if (current != null) {
                            if (Logs.isLoggable(5, "CXCP")) {
                                Log.w("CXCP", "UseCaseSurfaceManager is already stopping!")
                            }
                        } else {
                            // Pending configuration is cancelled and the surfaces and active
                            // config are cleared while the lock is held, before the new signal is
                            // published.
                            val job = manager.configureJob
                            if (job != null) {
                                job.cancel(null)
                            }
                            manager.surfaces.clear()
                            manager.activeConfig = null
                            current = CompletionSignal()
                            manager.stopSignal = current
                            manager.finishStopIfIdle()
                        }
                        current
                    }
                    this.stopping = true
                    // The await runs after the manager lock is released, so the lock is not held
                    // while suspended.
                    if (signal.await(this) === suspended) {
                        return suspended
                    }
                } else {
                    if (!started) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after the stop signal completed; a failed await is rethrown here.
                    ResultUtils.throwOnFailure(result)
                }
                return Unit
            }
            else -> {
                ResultUtils.throwOnFailure(result)
                // Once the registry is marked closed, the controller is not touched.
                if (!this.graphId.closed.isSet()) {
                    val graph = this.graphId.session.getGraph()
                    val enabled = this.stopping
                    val controller = graph.controller
                    // The write is made under the controller's own lock.
                    synchronized(controller.lock) {
                        controller.enabled = enabled
                    }
                }
                return Unit
            }
        }
    }
}
