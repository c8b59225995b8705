/*
 * Runs as a two-argument suspend lambda that adds one transferred amount to a shared counter and
 * sometimes hands the new total to a progress callback. create copies the two shared AtomicLong
 * values and the request into a fresh instance that holds the amount, and invoke runs that
 * instance's first step. Every copy shares the same counter and timestamp, so totals and report
 * timing build up across calls. When the callback suspends, the later resume only checks the
 * result and finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ResultUtils
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

import java.util.concurrent.atomic.AtomicLong

// Adds each chunk to the running count and reports progress at most every 400 ms.
class CounterRateLimitContinuation(
    val current: AtomicLong,
    val lastProgressAtMs: AtomicLong,
    val transferRequest: TransferRequest,
    val total: Long,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var resumed = false
    var chunk = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val transferRequest = this.transferRequest
        val total = this.total
        val continuation = CounterRateLimitContinuation(current, lastProgressAtMs, transferRequest, total, completion)
        // A value that is not a Number throws ClassCastException here, before any counting
        // happens.
        continuation.chunk = (value as Number).toInt()
        return continuation
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val amount = (value as Number).toInt()
        val continuation = completion as Continuation<*>
        return (create(amount, continuation) as CounterRateLimitContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        val chunk = this.chunk
        val resumed = this.resumed
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // Example: with current at 1000 and a chunk of 500, done becomes 1500 and is the
            // figure reported.
            val done = current.addAndGet(chunk.toLong())
            val now = System.currentTimeMillis()
            val lastProgressAtMs = this.lastProgressAtMs
            // The test is strictly greater than: with the last report at 10000, now 10400 skips
            // the report and 10401 sends it.
            if (now - lastProgressAtMs.get() > 400L) {
                lastProgressAtMs.set(now)
                val progress = transferRequest.progress
                this.chunk = chunk
                // resumed is set before calling progress, so a resume after suspension takes the
                // first branch and does not count the chunk twice.
                this.resumed = true
                val outcome = progress.invoke(done, total, this)
                val suspended = COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
