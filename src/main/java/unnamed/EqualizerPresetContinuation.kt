/*
 * Suspend-lambda bodies for the equalizer screen. In kind 2, the integer flow for the slider key
 * is mirrored into the MutableStateFlow passed as second. In kind 3, a StateFlow passed as first
 * is collected with a PresetCollector built from the fragment and index. create copies the fields
 * and the kind into a new instance for the given completion, and invoke runs that instance's first
 * step. Kind 4 and any other kind throw IllegalStateException as soon as invokeSuspend runs.
 */
package unnamed
import unnamed.ResultUtils
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

import android.media.audiofx.Equalizer
import android.os.Bundle
import android.util.Log
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment
import java.util.concurrent.atomic.AtomicInteger

// Several coroutine bodies share this class; kind selects which one runs.
// resumed is false on the first entry and true when re-entered after a suspension.
class EqualizerPresetContinuation(
    val first: Any?,
    val index: Int,
    val second: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    var resumed = false

    /**
     * This constructor takes flow before fragment and reorders them into first, index and second,
     * with kind fixed at 3.
     */
    constructor(
        flow: kotlinx.coroutines.flow.StateFlow<*>,
        fragment: EqualizerFragment,
        index: Int,
        completion: Continuation<Any?>?
    ) : this(flow, index, fragment, completion, 3)

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val completion = continuation as Continuation<Any?>
        val kind = this.kind
        val second = this.second
        val first = this.first
        // Kind 3 goes through the secondary constructor with casts, and any other kind is copied
        // unchanged with its fields.
        return when (kind.toInt()) {
            3 -> EqualizerPresetContinuation(first as kotlinx.coroutines.flow.StateFlow<*>, second as EqualizerFragment, index, completion)
            else -> EqualizerPresetContinuation(first, index, second, completion, kind)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            // For kind 3 the body's return value is dropped and COROUTINE_SUSPENDED is returned,
            // so callers always see a suspended call.
            3 -> {
                (create(scope, completion as Continuation<*>) as EqualizerPresetContinuation).invokeSuspend(Result.success(unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(scope, completion as Continuation<*>) as EqualizerPresetContinuation).invokeSuspend(Result.success(unit))
        }
    }

    override fun invokeSuspend(resultOrFailure: Result<Any?>): Any? {
        // getOrThrow rethrows a failure delivered on resume before any kind is examined, so the
        // later throwOnFailure calls only ever see success values.
        val result: Any? = resultOrFailure.getOrThrow()
        val kind = this.kind
        var outcome: Any? = Unit
        val second = this.second
        val index = this.index
        val first = this.first
        val suspended: Any = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            2 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Example: index 3 gives the key "slider3", which is passed with 50 to
                    // observeInt.
                    val key = "slider$index"
                    val flow = DataStoreManager.observeInt(50, key)
                    // Each emitted level replaces the value of second, which must be a
                    // MutableStateFlow<Int>, or the cast fails on the first emission.
                    val collector = FlowCollector<Int> { level -> (second as MutableStateFlow<Int>).value = level }
                    this.resumed = true
                    // Collection runs with this instance as its continuation, and outcome becomes
                    // the suspended marker only when collect suspends, otherwise it stays Unit.
                    if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow = first as kotlinx.coroutines.flow.StateFlow<*>
                    val collector = PresetCollector(second as EqualizerFragment, index)
                    // As in kind 2, resumed is set before collection starts, so a resume only
                    // rechecks the result before reaching the error below.
                    this.resumed = true
                    if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                        return suspended
                    }
                }
                // The collected flow never completes normally.
                error("SharedFlow never completes, this call should never return.")
                return null
            }
            // Kind 4 throws as soon as it runs, without touching any field.
            4 -> throw IllegalStateException("moved to TelemetryChoiceTask")
            else -> throw IllegalStateException("EqualizerPresetContinuation kind $kind stays out of the build (EqualizerPresetContinuationInternals.kt)")
        }
    }
}
