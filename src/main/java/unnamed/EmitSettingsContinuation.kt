/*
 * Turns the array of latest values that a combine passes in into a SettingsState and emits it to
 * the downstream collector. invoke binds a fresh instance to the caller's continuation, stores the
 * collector and the values, and runs invokeSuspend once. The first run casts each slot and starts
 * the emit. A later resume, detected through resumed, only rethrows a failure or returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Arity 3 fits the (collector, values, continuation) transform shape. RetryingFlow passes an
 * instance with a null completion, and invoke copies it for each call.
 */
internal class EmitSettingsContinuation(
    completion: Continuation<Any?>?,
    private val config: SettingsConfig,
) : SuspendLambda(3, completion), Function3<FlowCollector<Any?>, Array<Any?>, Continuation<Any?>, Any?> {
    var resumed = false
    var collector: FlowCollector<Any?>? = null
    var args: Array<Any?>? = null

    override fun invoke(
        p1: FlowCollector<Any?>,
        p2: Array<Any?>,
        p3: Continuation<Any?>,
    ): Any? {
        val cont = EmitSettingsContinuation(p3, config)
        cont.collector = p1
        cont.args = p2
        return cont.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val collector = collector
        val args = args
        if (resumed) {
            if (!resumed) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.throwOnFailure()
            return Unit
        }
        result.throwOnFailure()

        // Slots are not read in parameter order: slots 4 and 5 fill earlier parameters than the
        // string slots 2 and 3. At least 21 values of the cast types must be present. When
        // forceEnabled is true, slot 0 is never read.
        val settings = SettingsState(
            if (config.forceEnabled) true else args!![0] as Boolean,
            args!![1] as Boolean,
            args!![4] as Boolean,
            args!![5] as Boolean,
            args!![2] as String,
            args!![3] as String,
            args!![6] as Boolean,
            args!![7] as Boolean,
            args!![8] as Boolean,
            args!![9] as Boolean,
            args!![10] as Boolean,
            args!![11] as Boolean,
            args!![12] as Boolean,
            args!![13] as Boolean,
            args!![14] as Boolean,
            args!![15] as Boolean,
            args!![16] as Boolean,
            args!![17] as Int,
            args!![18] as Int,
            args!![19] as Boolean,
            args!![20] as SettingsExtras,
        )
        // The fields are cleared before the emit so a suspended frame holds no stale values. The
        // locals read above still carry them into the emit.
        this.collector = null
        this.args = null
        this.resumed = true
        if ((suspend { collector!!.emit(settings) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }
}
