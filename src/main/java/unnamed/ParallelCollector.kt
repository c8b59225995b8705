package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.collections.IndexedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects every flow concurrently and, once each of them has produced a value,
 * hands the latest values to [transform] whenever a new one arrives.
 */
suspend fun <R> Array<out Flow<Any?>>.parallelCollect(
    scope: CoroutineScope,
    collector: FlowCollector<R>,
    arrayFactory: () -> Array<Any?>?,
    transform: suspend FlowCollector<R>.(Array<Any?>) -> Unit
) {
    if (isEmpty()) return
    val n = size
    val results = Array<Any?>(n) { FlowSentinels.UNINITIALIZED }
    // The capacity of n lets up to n values wait unreceived before any collector suspends on send.
    val channel = Channel<IndexedValue<Any?>>(n)
    val countdown = AtomicInteger(n)
    for (i in 0 until n) {
        scope.launch {
            val entry = get(i)
            try {
                entry.collect { channel.send(IndexedValue(i, it)) }
            } finally {
                // Runs on completion, failure or cancellation alike, so the last collector to stop
                // closes the channel and ends the receive loop below.
                if (countdown.decrementAndGet() == 0) channel.close()
            }
        }
    }
    val visited = ByteArray(n)
    var remaining = n
    // visited keeps the pass in which each index was last seen, so it never needs clearing between
    // passes.
    var pass: Byte = 0
    while (true) {
        pass++
        var element = channel.receiveCatching().getOrNull() ?: break
        // Drain buffered values until an index shows up a second time in this pass.
        while (true) {
            val index = element.index
            val prev = results[index]
            results[index] = element.value
            // remaining counts flows with no value yet; transform runs only once it reaches zero.
            if (prev === FlowSentinels.UNINITIALIZED) remaining--
            if (visited[index] == pass) break
            visited[index] = pass
            // tryReceive does not suspend; an empty buffer ends the drain.
            element = channel.tryReceive().getOrNull() ?: break
        }
        if (remaining == 0) {
            val target = arrayFactory()
            // Without a target array, transform gets the shared results array, which later values
            // overwrite.
            if (target == null) {
                collector.transform(results)
            } else {
                results.copyInto(target)
                collector.transform(target)
            }
        }
    }
}
