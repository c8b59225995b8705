package unnamed
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity

// Suspend blocks for DownloadsActivity; [kind] 0 collects the downloads state, 1 runs it for the activity.
class DownloadsActivityCoroutine : SuspendBlock, Function2 {
    /**
     * Set just before suspending, so a resumed call only checks the result.
     */
    var started: Boolean = false
    val kind: Byte
    val activity: DownloadsActivity

    constructor(activity: DownloadsActivity, completion: Continuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.activity = activity
    }

    /**
     * Each run gets its own block, and the activity is shared between them.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        val kind = this.kind
        val activity = this.activity
        when (kind.toInt()) {
            0 -> return DownloadsActivityCoroutine(activity, completion, 0.toByte())
            else -> return DownloadsActivityCoroutine(activity, completion, 1.toByte())
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val scope = first as CoroutineScope
        val completion = second as Continuation
        when (kind.toInt()) {
            0 -> return (create(scope, completion) as DownloadsActivityCoroutine).invokeSuspend(unit)
            else -> return (create(scope, completion) as DownloadsActivityCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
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
                    // With no view model or no downloads state, the block ends with unit and
                    // collects nothing.
                    val viewModel = activity.downloadsViewModel ?: return result
                    val downloads = viewModel.downloads ?: return result
                    val collector = ActivityFlowCollector(activity, 7.toByte())
                    started = true
                    if (downloads.flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // Collecting the state never ends normally.
                UnreachableErrors.unreachable()
                return null
            }
            else -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultUtils.throwOnFailure(value)
                    } else {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(value)
                    // The inner block gets no completion of its own. This block is passed to
                    // runForActivity as the continuation instead.
                    val block = DownloadsActivityCoroutine(activity, null, 0.toByte())
                    started = true
                    // The result of runForActivity, or the suspension marker, is returned
                    // unchanged.
                    if (CommonUtils.runForActivity(activity, block, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
