@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
/*
 * The kinds of SuspendTask that nothing in the app builds, split out of SuspendTask.kt (their lines moved here whole) so
 * that the kinds its callers start can compile; SuspendTask throws for these kinds.
 * - 1 went back to SuspendTask: first-commit ConnectionController.reset() builds it.
 * - 7: a flow binder combining two flows with its source's `enabled` flow (FlowBinder, FlowSource's enabled form,
 *   CombineStep, StateCollector 21): no FlowBinder is written anywhere and nothing builds kind 7.
 * - 10: a callback-flow registration (CallbackRegistration.client as CallbackClient.register(context, options,
 *   ChannelCallback), UnregisterAction on close): CallbackClient/ChannelCallback/CallbackOptions exist nowhere.
 * - 11: a source registry's merged request flow (SourceRegistry.sources, FlowProvider.supports/observe,
 *   RequestCollector into a RequestSink): none of these is written anywhere and nothing builds kind 11.
 * Not in compile-list.txt: it stays out of the build until callers and names for these exist.
 */
package unnamed
import kotlinx.coroutines.sync.Mutex as TaskLock
import kotlinx.coroutines.sync.Mutex as TaskMutex
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope as ChannelScope
import kotlin.collections.collectionSizeOrDefault
import android.content.Context
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

abstract class SuspendTaskInternals : SuspendLambda, Function2<Any?, Any?, Any?> {
    val kind: Byte
    var second: Any? = null
    var first: Any? = null
    val captured: Any?
    var started: Boolean = false

    constructor(first: Any?, second: Any?, captured: Any?, completion: Continuation<*>?, kind: Byte) :
        super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.captured = captured
    }

    constructor(second: Any?, captured: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.second = second
        this.captured = captured
    }

    constructor(captured: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.captured = captured
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val captured = this.captured
        when (kind.toInt()) {
            7 -> return SuspendTask(
                first as Flow<*>,
                second as Flow<*>,
                captured as FlowBinder,
                completion,
                7.toByte(),
            )
            10 -> {
                val task = SuspendTask(second as CallbackRegistration, captured as Context, completion, 10.toByte())
                task.first = value
                return task
            }
            11 -> return SuspendTask(
                first as SourceRegistry,
                second as SourceRequest,
                captured as RequestSink,
                completion,
                11.toByte(),
            )
            else -> throw IllegalStateException("kind $kind is in SuspendTask.kt")
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        val kind = this.kind
        var unit: Any? = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        val captured = this.captured
        when (kind.toInt()) {
            7 -> {
                val binder = captured as FlowBinder
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.illegalState(RESUME_ERROR)
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val primary = first as Flow<*>
                    val secondary = second as Flow<*>
                    val source = binder.source
                    // With no source, a fixed flow built from false stands in for the third
                    // combine input.
                    val enabled: Flow<*> = source?.enabled ?: FlowSource(false, 2.toByte())
                    val combined = CommonHelpers.wrapFlow(
                        CoroutineSupport.combine(primary, secondary, enabled, CombineStep(4, null, 3.toByte())),
                    )
                    val collector = StateCollector(binder, 21.toByte())
                    started = true
                    // Collection suspends for as long as the combined flow emits; the task
                    // finishes only when that flow completes.
                    if (SuspendCalls.collect(combined, collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            10 -> {
                val registration = second as CallbackRegistration
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.illegalState(RESUME_ERROR)
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = first as ChannelScope<*>
                    val callback = ChannelCallback(scope, 6.toByte())
                    (registration.client as CallbackClient).register(
                        captured as Context,
                        CallbackOptions(1.toByte()),
                        callback,
                    )
                    val onClose = UnregisterAction(registration, callback, 28.toByte())
                    started = true
                    // Suspends until the channel closes, then `onClose` unregisters the same
                    // callback that was registered above.
                    if (CoroutineSupport.awaitClose(scope, onClose, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            11 -> {
                val request = second as SourceRequest
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorReporter.illegalState(RESUME_ERROR)
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val registry = first as SourceRegistry
                    val sources = registry.sources
                    val matching = ArrayList<Any?>()
                    val size = sources.size
                    var index = 0
                    while (index < size) {
                        val provider = sources[index]
                        index++
                        if ((provider as FlowProvider).supports(request)) {
                            matching.add(provider)
                        }
                    }
                    val flows = ArrayList<Any?>(matching.collectionSizeOrDefault(10))
                    val matchCount = matching.size
                    var position = 0
                    while (position < matchCount) {
                        val provider = matching[position]
                        position++
                        flows.add((provider as FlowProvider).observe(request.key))
                    }
                    @Suppress("UNCHECKED_CAST")
                    val flowArray = (CollectionHelpers.gather(flows) as Collection<Flow<*>>).toTypedArray()
                    val merged = CommonHelpers.wrapFlow(FlowSource(flowArray, 6.toByte()))
                    val collector = RequestCollector(captured as RequestSink, request, 12.toByte())
                    started = true
                    if (SuspendCalls.collect(merged, collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> throw IllegalStateException("kind $kind is in SuspendTask.kt")
        }
    }
}
