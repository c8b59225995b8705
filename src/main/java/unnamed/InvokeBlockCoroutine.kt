/*
 * Runs block once with this coroutine as its continuation and completes with Unit, discarding any
 * value block returns. The first invokeSuspend call sets invoked and calls block, passing on the
 * suspension marker if block suspends. A later resume only rethrows a failed result before
 * finishing.
 */
package unnamed
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultUtils
import kotlin.coroutines.Continuation

class InvokeBlockCoroutine(
    @JvmField val block: Lambda1,
    completion: Continuation?
) : SuspendLambdaBase(2, completion), Lambda2 {
    @JvmField
    var invoked: Boolean = false

    override
    fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return (create(p1, p2 as Continuation) as InvokeBlockCoroutine)
            .invokeSuspend(Unit)
    }

    override
    fun create(
        value: Any?,
        completion: Continuation
    ): Continuation {
        return InvokeBlockCoroutine(block, completion)
    }

    override
    fun invokeSuspend(result: Any?): Any? {
        val wasInvoked = this.invoked
        if (wasInvoked) {
            if (!wasInvoked) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")

                return null
            }

            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)

            // Set before calling block so the resume after a suspension takes the other branch.
            this.invoked = true

            val outcome = block.invoke(this)

            val ag = COROUTINE_SUSPENDED
            if (outcome === ag) {
                return ag
            }
        }

        return Unit
    }
}
