package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The scope TaggedWrapper.suspendInvoke runs its collection in (from that one call): the
 * block runs in a child scope (kotlinx's coroutineScope), so a FlowAbortException it throws reaches
 * suspendInvoke's catch.
 */
object Guards {
    suspend fun runScoped(block: suspend (CoroutineScope) -> Unit) {
        coroutineScope { block(this) }
    }
}

/**
 * The block TaggedWrapper.suspendInvoke hands Guards.runScoped (kind 9): its owner (the wrapper whose
 * aborts are swallowed) and the downstream collector. Only ResumableCall3 calls suspendInvoke, and
 * nothing in the tree builds a ResumableCall3.
 */
class ScopedTask(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val owner: Any?,
    private val collector: FlowCollector<*>?,
    private val started: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // its body stands in no file; nothing in its caller says more.
    }
}
