/*
 * Sends each item's key code to the holder's session in array order, pausing between items; the
 * first failed send emits an ErrorMessage and ends the run.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BatchRetryCoroutine(
    private val items: Array<TvItem>,
    private val holder: DpadViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With three items, the 180 ms pause runs twice.
        val delayMs = 180L
        var index = 0
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val tvItem = iterator.next()
            // runCatching turns any thrown exception into a failure result instead of propagating
            // it.
            val result = runCatching { holder.session.injectKeyCode(tvItem.keyCode) }
            val exception = result.exceptionOrNull()
            if (exception != null) {
                holder.events.tryEmit(ErrorMessage(exception.message ?: "Connect to a TV first."))
            }
            // Stop the whole batch at the first failure
            if (result.isFailure) {
                return
            }
            // Pause between consecutive items, but not after the last one
            if (delayMs > 0L && index < items.size - 1) {
                delay(delayMs.milliseconds)
            }
            // Counts the items already sent so the pause check can detect the last item.
            index++
        }
    }
}
