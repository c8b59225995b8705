package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * SoundWave's controller view model: SoundWaveActivity.audioViewModel (its factory is LazyServiceProvider
 * kind 5's SoundWaveViewModelFactory, devices2's, which builds it over its SoundWaveUseCases). The one member a caller reads is
 * uiState.powered (ContinuationDispatcher kind 4, SoundWave's power button: not powered and the power setting off ->
 * the permission request first).
 * GUESS: powered starts from the stored SoundWave power (AudioEffectPrefs.isPowerEnabled); nothing else shows what
 * writes it.
 */
class ViewModelHolder(@JvmField val useCases: SoundWaveUseCases) : ViewModel() {
    @JvmField
    val uiState = SoundWaveUiState()
}

/** ViewModelHolder's screen state: whether SoundWave is powered. */
class SoundWaveUiState {
    @JvmField
    val powered: MutableStateFlow<Boolean> = MutableStateFlow(ServiceLocator.getAudioEffectPrefs().isPowerEnabled())
}
