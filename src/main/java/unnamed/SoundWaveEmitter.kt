package unnamed

import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService
import kotlinx.coroutines.flow.FlowCollector

/**
 * On each tick, re-applies the virtual curve, treble gain and dynamics processing of the
 * SoundWaveService when its effects are initialized and power is enabled, then waits.
 */
internal class SoundWaveEmitter(
    private val service: SoundWaveService,
    private val delayMillis: Long,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // When idle it still waits the full delay, so the tick rate stays the same and no effects
        // are touched.
        if (!service.effectsInitialized || !service.settingsState.power) {
            kotlinx.coroutines.delay(delayMillis)
            return
        }
        service.reapplyVirtualCurve()
        service.applyTrebleGain()
        service.applyDynamicsProcessing()
        kotlinx.coroutines.delay(delayMillis)
    }
}
