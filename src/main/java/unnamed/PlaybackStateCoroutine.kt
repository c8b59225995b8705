/*
 * A positive state emits START. Any other state emits STOP, then suspends before the reset.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand as FlowEvent

suspend fun FlowCollector<FlowEvent>.playbackStateCoroutine(state: Int) {
    if (state > 0) {
        emit(FlowEvent.START)
    } else {
        delay(0L)
        emit(FlowEvent.STOP)
        // The reset emission comes only after this Long.MAX_VALUE-millisecond delay ends.
        delay(Long.MAX_VALUE)
        emit(FlowEvent.STOP_AND_RESET_REPLAY_CACHE)
    }
}
