package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * The channel of a batching collector, over a kotlinx Channel: pollResult and offer give the
 * element (or the element sent) on success and ChannelFailure when nothing could be taken or sent.
 */
class BatchChannel(@JvmField val channel: Channel<Any?>) {
    suspend fun receive(): Any? = channel.receive()

    fun pollResult(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrNull() else ChannelFailure
    }

    fun poll(): Any? = pollResult()

    fun offer(element: Any?): Any? = if (channel.trySend(element).isSuccess) element else ChannelFailure

    /** Closes the channel with the cause; true only for the call that closed it. */
    fun cancelWith(cause: Throwable, unused: Boolean): Boolean = channel.close(cause)
}

/** What pollResult/offer give when the channel had nothing (or was closed). */
object ChannelFailure

/** Checks on a polled element: a failure is never handed on as an element. */
object ChannelResults {
    @JvmStatic
    fun ensureValue(result: Any?) {
        check(result !== ChannelFailure) { "Channel result is a failure" }
    }

    @JvmStatic
    fun check(result: Any?) = ensureValue(result)
}
