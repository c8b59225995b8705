/*
 * Runs one suspending action picked by kind, casting target to the type that kind expects and
 * passing delayMillis into it; kind 0 throws IllegalStateException, kind 1 collects the service's
 * refresh channel, and kinds other than 0, 1 and 2 take the else branch.
 */
package unnamed

import ads_mobile_sdk.sv1
import ads_mobile_sdk.w20
import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService
import kotlinx.coroutines.delay

// kind selects which delayed action runs against the target
class SoundWaveSuspendTask(private val kind: Byte, private val delayMillis: Long, private val target: Any) {

    suspend fun run() {
        when (kind.toInt()) {
            0 -> throw IllegalStateException("moved to SoundWaveSuspendTaskKinds")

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
