@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed
import unnamed.ResultUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The ads SDK's failure dispatch for one mediation listener (MapEntryCollector: each entry of the
 * listener map gets `onAdFailedToLoad(error, details)`). R8 had merged it into MultiTaskCoroutine as
 * kind 20; its lines moved here unchanged. primary = the listener's name, secondary = the listener,
 * tertiary = the SDK's error holder, quaternary = the load-failure details.
 */
class AdFailureDispatchTask(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    completion: Continuation<*>?,
    @JvmField val tertiary: Any?,
    @JvmField var quaternary: Any?
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {
    @JvmField
    var flag: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AdFailureDispatchTask(primary as String?, secondary, completion, tertiary, quaternary)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as AdFailureDispatchTask).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(resultOrFailure: Result<Any?>): Any? {
        val result: Any? = resultOrFailure.getOrThrow()
        if (flag) {
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            AdLog.debug("Invoking function [onAdFailedToLoad] on listener [", primary as String?, "]", null)
            val listener = secondary as AdLoadListener
            val error = tertiary as ads_mobile_sdk.pu0?
            val details = quaternary as LoadFailureDetails?
            flag = true
            if (listener.onAdFailedToLoad(error, details, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
