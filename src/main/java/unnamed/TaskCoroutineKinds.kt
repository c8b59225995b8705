@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Intrinsics
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * OUT OF THE BUILD (not in compile-list.txt). TaskCoroutine's tags 6 (a default delay: Delays exists nowhere) and 12 (the rewarded ads'
 * ready log: RewardedReadyEvent exists nowhere), moved here unchanged: nothing in the tree constructs them (the callers
 * build tags 7, 11, 14-19, 21, 23 and 27; TaskCoroutine itself builds 0, 2, 9 and 25).
 */
class TaskCoroutineKinds(arity: Int, completion: Continuation<Any?>?, @JvmField val tag: Byte) : SuspendLambda(arity, completion) {
    @JvmField
    var arg: Boolean = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var value: Any? = result.getOrNull()
        when (tag.toInt()) {
            6 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                if (started) {
                    if (!started) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val delay = Delays.defaultDelay
                    arg = true
                    if ((suspend { kotlinx.coroutines.delay(delay) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            12 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val started = arg
                if (started) {
                    if (!started) {
                        Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    arg = true
                    // Waits at most 10000 ms. On resume, value carries the Boolean result, because
                    // uq6.x only checks it and leaves value unchanged.
                    value = (suspend { RewardedAdManager.waitForInit(10000L) }).startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Both the direct and the resumed path reach this cast, so waitForInit must yield
                // a Boolean.
                val ready = value as Boolean
                Logger2.log(RewardedReadyEvent(ready))
                return Unit
            }

            else -> throw IllegalStateException("TaskCoroutine tag $tag is not here")
        }
    }
}
