package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Java's way to kotlinx's trySend (its mangled name can't be called from Java). */
object ChannelSends {
    /** true when the channel took the element without suspending. */
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess
}
