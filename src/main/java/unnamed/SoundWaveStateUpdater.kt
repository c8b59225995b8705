package unnamed

import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService

// Kinds 0 and 1 store the received Boolean in the service state; any other kind ignores its Int value and refreshes the effects.
class SoundWaveStateUpdater(private val holder: MultiTypeHolder, private val kind: Byte) : suspend (Any) -> Unit {

    override suspend fun invoke(value: Any) {
        when (kind.toInt()) {
            0, 1 -> throw IllegalStateException("moved to SoundWaveStateUpdaterKinds")
            else -> refresh()
        }
    }

    fun refresh() {
        val service = holder.value as SoundWaveService
        // Until the effects are initialized a refresh does nothing, so no gain is applied early.
        if (service.effectsInitialized) {
            service.applyTrebleGain()
        }
    }
}
