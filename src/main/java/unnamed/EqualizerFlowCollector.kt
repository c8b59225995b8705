package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The view model's setting collectors, started once its settings are loaded. Each feeds one flow
 * to EqualizerCollector with the same kind: 0 AI frequency restore (dynamics), 1 audio session
 * changes, 2 ten-band mode, 3 global mode, 4 treble booster (plus treble).
 */
class EqualizerFlowCollector(private val owner: AudioEffectsViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = owner.settingsStore
        val collector = EqualizerCollector(owner, kind.toByte())
        when (kind) {
            0 -> prefs.aiFrequencyRestoreFlow().collect(collector)
            1 -> CoroutineIntrinsics.sessionEvents.collect(collector)
            2 -> prefs.forceTenBandEqualizerFlow().collect(collector)
            3 -> prefs.globalModeEnabledFlow().collect(collector)
            else -> prefs.trebleBoosterEnabledFlow().collect(collector)
        }
    }
}
