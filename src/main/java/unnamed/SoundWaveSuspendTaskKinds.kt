package unnamed

import kotlinx.coroutines.delay

/*
 * OUT OF THE BUILD (not in compile-list.txt). SoundWaveSuspendTask's kind 0 (a stream session's delayed teardown),
 * moved here unchanged: nothing in the tree (compiled or not) builds SoundWaveSuspendTask, and StreamSession with its
 * lock, isFinished, timer, stop and release stands nowhere (SessionState has no CLOSING). SoundWaveSuspendTask throws
 * "moved to SoundWaveSuspendTaskKinds" for kind 0 and keeps kinds 1, 2 and its else.
 */
class SoundWaveSuspendTaskKinds(private val kind: Byte, private val delayMillis: Long, private val target: Any) {

    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                // The wait happens before the lock is taken, so the lock is not held during the
                // delay.
                delay(delayMillis)
                val session = target as StreamSession
                synchronized(session.lock) {
                    // Teardown runs at most once. The state check and the teardown share the
                    // session lock, so a concurrent close cannot slip in between them.
                    if (!session.isFinished() && session.state != SessionState.CLOSED && session.state != SessionState.CLOSING) {
                        session.toString()
                        session.timer.cancel(); session.stop(); session.release()
                    }
                }
            }
        }
    }
}
