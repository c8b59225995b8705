package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Two holders under one name. Made with a scope and the effects repository, it runs the queued
 * settings writes one after another, in the order they were queued, for as long as the scope
 * lives. Made with a kind (17), it only keeps the spatializer listeners the view model registered.
 */
class ActionQueue {
    @JvmField
    val kind: Byte

    @JvmField
    val repository: EffectsRepository?

    @JvmField
    var stateListener: Any? = null

    @JvmField
    var headTrackerListener: Any? = null

    private val actions: Channel<suspend () -> Unit>?

    constructor(kind: Byte, registered: Boolean) {
        this.kind = kind
        repository = null
        actions = null
    }

    constructor(scope: CoroutineScope, repository: EffectsRepository) {
        kind = 0
        this.repository = repository
        val channel = Channel<suspend () -> Unit>(Channel.UNLIMITED)
        actions = channel
        scope.launch {
            for (action in channel) {
                runCatching { action() }.onFailure { Log.e("ActionQueue", "Queued settings write failed", it) }
            }
        }
    }

    /** Queues a write; it runs after every write queued before it. */
    fun enqueue(action: suspend () -> Unit) {
        actions?.trySend(action)
    }
}
