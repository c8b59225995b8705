/*
 * In mode 0, the job either starts a session on the owner's callback or adds a null entry to the
 * pending queue. In mode 1, it empties the pending queue once the controller's callback reports
 * ready. Each queue change holds the buffer mutex.
 */
package unnamed

class QueueDrainJob(
    private val mode: Int,
    private val owner: ConnectionController,
    private val target: Any?,
) {
    suspend fun run() {
        if (mode == 0) {
            val expected = target
            var shouldNullify = true
            val set = owner.callback
            // A null callback, or one equal to target, skips the session and falls through to
            // queueing null.
            if (set != null && expected != set) {
                val session = owner.runSession(null, set)
                session.addHandler(SessionHandler(owner, session, null, set))
                shouldNullify = false
            }
            if (shouldNullify) {
                val mutex = owner.buffer
                mutex.lock()
                try {
                    owner.pending.add(null)
                } finally {
                    mutex.unlock(null)
                }
            }
        } else {
            val controller = target as ConnectionController
            val set = controller.callback
            if (set != null && set.awaitReady()) {
                val mutex = controller.buffer
                mutex.lock()
                try {
                    // Every entry is polled and discarded while the lock is held, so adds made
                    // under the same mutex cannot interleave.
                    while (!controller.pending.isEmpty()) {
                        controller.pending.poll()
                    }
                } finally {
                    mutex.unlock(null)
                }
            }
        }
    }
}
