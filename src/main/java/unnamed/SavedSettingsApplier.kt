package unnamed
// Kept out of the build (compile-list.txt): nothing in the tree builds or calls SavedSettingsApplier (grepped in session 8, after the
// 04:05 merge); its body reads members written nowhere. It waits for a caller before anyone fills its gaps.

import android.util.Log
import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration.Companion.milliseconds

/**
 * Applies saved settings at startup in this order:
 *
 *  1. Refresh current settings
 *  2. Read a settings snapshot
 *  3. Apply bass boost, treble, dynamics processing, virtualizer and loudness
 *  4. Under the service mutex, apply the EQ preset → wait → animate → reapply band levels
 */
class SavedSettingsApplier(private val service: SoundWaveService) {

    /**
     * Applies saved settings at service startup.
     * Delegates to [SoundWaveService] for settings, state, mutex, and writes.
     */
    suspend fun apply() {
        try {
            service.refreshSettings()

            val settings = service.readDisplayState()

            // A null effect skips that step without stopping the others.
            AudioEffects.bassBoost?.setStrength(settings.bassStrength.toShort())

            service.applyTrebleGain()

            service.applyDynamicsProcessing()
            AudioEffects.virtualizer?.setStrength(settings.trebleStrength.toShort())
            AudioEffects.reverb?.setPreset(settings.reverbPreset)

            val equalizer = AudioEffects.equalizer ?: return
            val mutex = service.virtualMutex

            // The mutex is held across the delay and the animation, so the preset, animation and
            // final band levels are applied with no break in between.
            mutex.withLock {
                // A preset index past the device presets means custom band levels
                if (settings.equalizerPreset >= equalizer.numberOfPresets) {
                    service.reapplyBandLevels(equalizer, settings.bandLevels)
                } else {
                    equalizer.usePreset(settings.equalizerPreset.toShort())

                    // The band-level animation starts only after this pause following the preset
                    // switch.
                    delay(200.milliseconds)

                    val targetLevels = service.animateBandLevels(equalizer, settings.bandLevels)
                    // Writes the levels the animation returned so the final state matches them.
                    service.reapplyBandLevels(equalizer, targetLevels)
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and not rethrown; the steps after the failing one are skipped.
            Log.e("SoundWaveService", "applySavedSettings: failed", e)
        }
    }
}
