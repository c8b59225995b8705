package unnamed
// Kept out of the build (compile-list.txt): nothing in the tree builds or calls SoundWaveStateUpdater (grepped in session 8, after the
// 04:05 merge); its body reads members written nowhere. It waits for a caller before anyone fills its gaps.

import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService

// Kinds 0 and 1 store the received Boolean in the service state; any other kind ignores its Int value and refreshes the effects.
class SoundWaveStateUpdater(private val holder: MultiTypeHolder, private val kind: Byte) : suspend (Any) -> Unit {

    override suspend fun invoke(value: Any) {
        when (kind.toInt()) {
            0 -> {
                val service = holder.value as SoundWaveService
                service.settingsState = service.settingsState.copy(outputZoneVisible = value as Boolean)
                // Derived from the settings just written, so it must follow that assignment;
                // reading it earlier would show the previous visibility.
                service.displayState = service.settingsState.toDisplayState()
            }
            1 -> {
                val service = holder.value as SoundWaveService
                service.settingsState = service.settingsState.copy(inputZoneVisible = value as Boolean)
                service.displayState = service.settingsState.toDisplayState()
            }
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
