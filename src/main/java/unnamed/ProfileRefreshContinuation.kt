/*
 * Runs as a one-argument suspend lambda that calls source.refresh once and completes with Unit.
 * When refresh suspends, the marker is passed up, and the later resume only rethrows any failure.
 * create copies the source into a new instance for the completion, and invoke starts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ResultUtils
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class RefreshContinuation(
    val source: RefreshSource,
    completion: Continuation<*>?
) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Any?, Any?> {
    var resumed = false

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return RefreshContinuation(source, completion)
    }

    override fun invoke(completion: Any?): Any? {
        return (create(completion as Continuation<*>) as RefreshContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        val resumed = this.resumed
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // The flag is set before refresh, so resuming after a suspension does not call refresh
            // a second time.
            this.resumed = true
            val outcome = source.refresh(this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
