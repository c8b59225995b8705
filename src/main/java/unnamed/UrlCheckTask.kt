package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Checks the custom DoH URL off the main thread and stores whether it answers (ProcessorHolder.checkCustomUrl). */
class UrlCheckTask(
    private val url: String,
    private val holder: ProcessorHolder,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** Runs as a launch block: the body is started on the launcher's continuation. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun run() {
        holder.checkCustomDnsUrl(url)
    }
}
