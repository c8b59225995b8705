package unnamed
// Nothing in the tree builds or calls EqualizerPresetApplier (grepped in session 8). In the build since session 10: the
// preset levels it read through resolveBandLevels (written nowhere) come from SoundWaveService.computeBandGains.

import android.util.Log
import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

class EqualizerPresetApplier(
    private val service: SoundWaveService,
    private val startPosition: Int
) {
    private val CONFIGURING_DELAY_MS = 200L

    suspend fun apply() {
        try {
            val eq = AudioEffects.equalizer ?: return
            val presetCount = eq.numberOfPresets.toInt()
            // Holding virtualMutex keeps preset switching and band animation from interleaving
            // with other users of the lock.
            service.virtualMutex.withLock {
                // Positions past the last built-in preset apply no preset and animate towards the
                // current bands.
                if (startPosition >= presetCount) {
                    // No built-in preset at this position: animate towards the current bands
                    val bandLevels = service.getEqualizerBands()
                    service.animateBandLevels(eq, bandLevels)
                } else {
                    eq.usePreset(startPosition.toShort())
                    // Waits 200 ms after usePreset before the bands are read back.
                    delay(CONFIGURING_DELAY_MS.milliseconds)
                    val currentLevels = service.getEqualizerBands()
                    val presetLevels = service.computeBandGains(eq, currentLevels)
                    service.animateBandLevels(eq, presetLevels)
                }
            }
        } catch (e: Exception) {
            // Any exception is logged here, not rethrown.
            Log.e("SoundWaveService", "applyLiveEqualizerPreset failed for position=$startPosition", e)
        }
    }
}
