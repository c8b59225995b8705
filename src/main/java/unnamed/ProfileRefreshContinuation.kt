package unnamed
import kotlin.coroutines.Continuation

class RefreshContinuation(
    val source: RefreshSource,
    completion: Continuation?
) : SuspendLambdaBase(1, completion), Function1 {
    var resumed = false

    override fun create(completion: Continuation): Continuation {
        return RefreshContinuation(source, completion)
    }

    override fun invoke(completion: Any?): Any? {
        return (create(completion as Continuation) as RefreshContinuation).invokeSuspend(Unit)
    }

    /**
     * Refresh runs once. On re-entry after it suspended, this only rethrows its failure or
     * completes with Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val resumed = this.resumed
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            this.resumed = true
            val outcome = source.refresh(this)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
