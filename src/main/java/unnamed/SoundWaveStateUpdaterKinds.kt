package unnamed

import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService

/*
 * OUT OF THE BUILD (not in compile-list.txt). SoundWaveStateUpdater's kinds 0 and 1 (the output/input zone
 * visibility), moved here unchanged: nothing in the tree (compiled or not) builds SoundWaveStateUpdater, and
 * SoundWaveService has no displayState, its settings state no toDisplayState nor outputZoneVisible/inputZoneVisible
 * copy. SoundWaveStateUpdater throws "moved to SoundWaveStateUpdaterKinds" for them and keeps its else (refresh).
 */
class SoundWaveStateUpdaterKinds(private val holder: MultiTypeHolder, private val kind: Byte) : suspend (Any) -> Unit {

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
        }
    }
}
