package unnamed
// Kept out of the build (compile-list.txt): nothing in the tree builds or calls SoundWaveSuspendTask (grepped in session 8, after the
// 04:05 merge); its body reads members written nowhere. It waits for a caller before anyone fills its gaps.

import ads_mobile_sdk.sv1
import ads_mobile_sdk.w20
import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService
import kotlinx.coroutines.delay

// kind selects which delayed action runs against the target
class SoundWaveSuspendTask(private val kind: Byte, private val delayMillis: Long, private val target: Any) {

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

            1 -> {
                val service = target as SoundWaveService
                // never completes: the collected flow does not end
                service.refreshChannel.collect(SoundWaveEmitter(service, delayMillis))
            }

            2 -> {
                val k = target as w20
                k.a(k.m, k.o, delayMillis)
            }

            else -> {
                val j = target as sv1
                j.c.e(delayMillis)
            }
        }
    }
}
