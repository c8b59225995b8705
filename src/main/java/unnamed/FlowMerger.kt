/*
 * Collects one flow from a shared array into a collector tagged with its index. A shared
 * AtomicInteger counts unfinished flows, so only the last one to end, whether normally or by
 * exception, calls completion.d(null).
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

class FlowMerger(
    private val flows: Array<Flow<Any?>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val completion: FlowCompletion,
) {
    suspend fun run() {
        try {
            flows[index].collect(IndexedCollector(completion, index))
        } finally {
            // The last flow to finish signals completion
            if (remaining.decrementAndGet() == 0) completion.d(null)
        }
    }
}
