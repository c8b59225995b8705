/*
 * A suspending function object whose behaviour is chosen by a kind byte fixed at construction,
 * with invoke dispatching on it. Kind 23 hands the same arguments to a new AppCoroutineTask, and
 * kind 3 registers a listener under a lock and suspends until its producer closes. Every other
 * kind throws IllegalStateException.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class CoroutineTask2 private constructor(
    private val kind: Byte,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val flag: Boolean
) : suspend (Any?) -> Any? {

    constructor(firstArg: Any?, secondArg: Any?, kind: Byte) : this(kind, firstArg, secondArg, false)

    constructor(secondArg: Any?, kind: Byte) : this(kind, null, secondArg, false)

    /**
     * Kind 14 is in the rejected list, so invoking an instance built here throws.
     */
    constructor(searchBinding: SearchBinding, context: Context) : this(14, context, searchBinding, false)

    /**
     * This constructor gives kind 27 with flag set to value, and 27 reaches the else branch, so
     * invoking it throws.
     */
    constructor(key: Preferences.Key<Boolean>, value: Boolean) : this(27, null, key, value)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        when (kind.toInt()) {
            23 -> return AppCoroutineTask(firstArg, secondArg, null, 23).invoke(scope)
            0, 9, 11, 12, 13, 14, 15, 26 -> throw IllegalStateException("moved to AppCoroutineTask (built there)")
            3 -> {
                // Kind 3 needs the scope to be a ProducerScope and secondArg to be a qc0, or these
                // casts throw ClassCastException.
                val producer = scope as ProducerScope<Any?>
                val controller = secondArg as qc0
                val listener = w90(controller, producer)
                val tracker = controller.a
                // Holding the lock keeps the add, the size check and registration atomic, so only
                // one caller sees size 1.
                synchronized(tracker.c) {
                    if (tracker.d.add(listener)) {
                        // the first listener starts the broadcast tracking
                        if (tracker.d.size == 1) {
                            tracker.e = tracker.b()
                            tracker.b.registerReceiver(tracker.f, tracker.a())
                        }
                        // A duplicate listener makes add return false, so it is not passed
                        // tracker.e again.
                        listener.a(tracker.e)
                    }
                }
                // The call suspends until the channel closes, then runs CloseAction with the same
                // controller and listener; Unit is returned only afterwards.
                producer.awaitClose(CloseAction(secondArg as qc0, listener, 1))
                return Unit
            }
            else -> throw IllegalStateException("moved to CoroutineTask2Kinds")
        }
    }
}
