/*
 * Drives the downloads screen's state collection as two nested suspend blocks. Kind 1 calls
 * repeatOnLifecycle with STARTED and passes it a kind 0 block, which collects downloadsStateHolder
 * into an AppCollector of kind 7. repeatOnLifecycle runs its block each time the activity reaches
 * STARTED and cancels it when the activity falls below that state, so collection restarts on every
 * start. invoke makes a fresh copy through create and runs it, and started, set before each
 * suspending call, tells a first entry from a resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Suspend blocks for DownloadsActivity; [kind] 0 collects the downloads state, 1 runs it for the activity.
class DownloadsActivityCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * False when entered from invoke and true once the block has begun its suspending call; copies
     * made by create start with it false.
     */
    var started: Boolean = false
    /**
     * 0 selects collection; any other value takes the repeatOnLifecycle branch, and create turns
     * it into 1.
     */
    val kind: Byte
    val activity: DownloadsActivity

    constructor(activity: DownloadsActivity, completion: Continuation<*>?, kind: Byte) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.activity = activity
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val activity = this.activity
        when (kind.toInt()) {
            // A fresh copy per run, so each lifecycle restart begins with started false.
            0 -> return DownloadsActivityCoroutine(activity, completion, 0.toByte()) as Continuation<Unit>
            else -> return DownloadsActivityCoroutine(activity, completion, 1.toByte()) as Continuation<Unit>
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val unit = Result.success<Any?>(Unit)
        val scope = first as CoroutineScope
        val completion = second as Continuation<*>
        when (kind.toInt()) {
            0 -> return (create(scope, completion) as DownloadsActivityCoroutine).invokeSuspend(unit)
            else -> return (create(scope, completion) as DownloadsActivityCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val value = outcome.value
        val kind = this.kind
        var result: Any? = Unit
        val activity = this.activity
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    // With no downloadManager the block returns Unit at once and nothing is
                    // collected.
                    val viewModel = activity.downloadManager ?: return result
                    val downloads = viewModel.downloadsStateHolder
                    val collector = AppCollector(target = activity, kind = 7.toByte())
                    started = true
                    // Wrapping collect in a suspend lambda lets it suspend this block directly,
                    // with the continuation resuming it here.
                    if ((suspend { downloads.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Collecting the state never ends normally.
                BranchErrors.unreachable()
                return null
            }
            else -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        // Resume path: rethrows any failure from repeatOnLifecycle, otherwise
                        // returns Unit.
                        ResultUtils.throwOnFailure(value)
                    } else {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(value)
                    // Created with a null completion because it serves only as a template:
                    // repeatOnLifecycle runs it through invoke, which calls create for each run.
                    val block = DownloadsActivityCoroutine(activity, null, 0.toByte())
                    started = true
                    // repeatOnLifecycle returns only once the lifecycle is destroyed, so this call
                    // normally returns COROUTINE_SUSPENDED.
                    if ((suspend { activity.repeatOnLifecycle(Lifecycle.State.STARTED, block as suspend CoroutineScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
