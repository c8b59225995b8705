package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/*
 * The timed message queue of the kind 29 AdPresenter (AdPresenter.getInstance()): one message is
 * current and one may wait; each current message is dismissed when its timeout runs out.
 */

/** The owner of a queued message, shown and dismissed on the main thread through MessageHost.handler. */
interface MessageCallback {
    /** What the host's messages carry: the owner itself. */
    val target: MessageCallback
        get() = this

    fun show()

    fun dismiss(event: Int)
}

/**
 * A message in the queue. duration is in ms, or -1 (short) / -2 (until dismissed) / 0 (long);
 * paused stops the timeout while the user interacts with it.
 */
class QueuedMessage(callback: MessageCallback, @JvmField var duration: Int) {
    @JvmField
    val callback: WeakReference<MessageCallback> = WeakReference(callback)

    @JvmField
    var paused: Boolean = false
}

/** The main-thread handler that shows (message 0) and dismisses (message 1, arg1 = event) owners. */
object MessageHost {
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper()) { msg ->
        val owner = msg.obj as MessageCallback
        when (msg.what) {
            0 -> owner.show()
            1 -> owner.dismiss(msg.arg1)
            else -> return@Handler false
        }
        true
    }
}

/**
 * The queue's own handler callback: kind 1 handles a timeout (message 0 with the QueuedMessage) by
 * dismissing that message with event 2 (timeout) while it is still current or waiting.
 */
class MessageHandlerCallback(private val queue: AdPresenter, private val kind: Byte) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (kind.toInt() != 1 || msg.what != 0) return false
        val message = msg.obj as QueuedMessage
        synchronized(queue.chipGroup!!) {
            if (queue.task === message || queue.chip === message) {
                queue.dispatchTimeout(message, 2)
            }
        }
        return true
    }
}
