/*
 * Buffers records in a bounded queue and passes them to the consumer in batches from one
 * background loop. The loop flushes when enqueue signals a full batch or after flushDelay
 * milliseconds, whichever comes first, and flush can also be called directly.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

internal class BatchProcessor(
    scope: CoroutineScope,
    private val maxSize: Int,
    private val batchSize: Int,
    private val flushDelay: Long,
    private val consumer: suspend (List<EncodableRecord>) -> Unit,
) {
    private val queueLock = Mutex()
    private val queue: MutableList<EncodableRecord> = mutableListOf()
    private val flushLock = Mutex()
    private val flushChannel = Channel<Unit>(Channel.CONFLATED)

    init {
        scope.launch {
            while (isActive) {
                // The conflated channel merges repeated signals into one wake-up, and a timeout
                // returns null and flushes as well.
                withTimeoutOrNull(flushDelay) { flushChannel.receive() }
                try {
                    flush()
                } catch (e: Exception) {
                    // Flush errors are ignored so the loop keeps running.
                }
            }
        }
    }

    suspend fun enqueue(record: EncodableRecord) {
        var shouldFlush = false
        queueLock.withLock {
            // A full queue drops the record: with maxSize 100 already holding 100, the next record
            // is discarded.
            if (queue.size >= maxSize) return
            queue.add(record)
            shouldFlush = queue.size >= batchSize
        }
        if (shouldFlush) {
            flushChannel.trySend(Unit)
        }
    }

    suspend fun flush() {
        flushLock.withLock {
            // queueLock covers only the copy, so enqueue can continue during the consumer call,
            // while flushLock keeps consumer calls from overlapping.
            val batch = queueLock.withLock {
                if (queue.isEmpty()) return@withLock emptyList()
                val copy = queue.toList()
                queue.clear()
                copy
            }
            if (batch.isEmpty()) return
            consumer(batch)
        }
    }
}
