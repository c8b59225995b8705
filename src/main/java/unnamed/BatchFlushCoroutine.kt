/*
 * Resets the scheduler's scheduledAt to zero under its lock, flushes each target in turn, then
 * calls onFlushComplete once all flushes return.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BatchFlushCoroutine(
    private val scheduler: FlushScheduler,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(scheduler.lock) {
            scheduler.scheduledAt = 0L
        }
        for (target in scheduler.targets) {
            target.flush()
        }
        scheduler.onFlushComplete()
    }
}
