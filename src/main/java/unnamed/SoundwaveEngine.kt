package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What SoundWave's effects are attached to, for the equalizer's audio diagnostics dialog (AdPresenter.handleMenuClick,
 * action_audio_diagnostics, its only reader): whether the effects are powered, whether an attach is waiting, whether
 * they are attached, the audio session and the output device. [publish] takes each change, but nothing in the tree
 * calls it yet (GUESS: SoundWaveService would), so the snapshot always says powered off.
 */
class SoundwaveEngine private constructor() {
    private val state = MutableStateFlow(DiagnosticsSnapshot(false, false, false, -1, ""))

    val diagnostics: StateFlow<DiagnosticsSnapshot> get() = state

    fun publish(snapshot: DiagnosticsSnapshot) {
        state.value = snapshot
    }

    companion object {
        @JvmStatic
        val instance = SoundwaveEngine()
    }
}

/** One reading of [SoundwaveEngine.diagnostics]. */
data class DiagnosticsSnapshot(
    val enabled: Boolean,
    val pending: Boolean,
    val attached: Boolean,
    val sessionId: Int,
    val outputDevice: String,
)
