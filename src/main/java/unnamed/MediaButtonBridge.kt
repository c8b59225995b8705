package unnamed

import android.content.Context
import android.media.AudioManager
import android.media.AudioPlaybackConfiguration
import android.os.Handler
import android.os.Looper
import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Whether any app is playing audio, as the playback bridge last saw it. */
class PlaybackRepository {
    private val state = MutableStateFlow(false)
    val playing: StateFlow<Boolean> get() = state

    fun update(playing: Boolean) {
        state.value = playing
    }
}

/** The app-wide holders the SoundWave service takes its collaborators from. */
object AppGraph {
    private val playback by lazy { PlaybackRepository() }

    @JvmStatic
    fun playbackRepository(): PlaybackRepository = playback
}

/**
 * Bridges playback to SoundWave: it follows the device's audio playback (AudioManager's playback
 * callback) into [repository], and each time playback starts while SoundWave's power is on it runs
 * the service's callback (which re-applies the effects) on the given dispatcher. Registered once by
 * the service (guess: the bridge's job is the re-apply on playback start; the first commit names it
 * only by this use).
 */
class MediaButtonBridge(private val settings: AudioEffectPrefs, private val repository: PlaybackRepository) {
    private var callback: AudioManager.AudioPlaybackCallback? = null

    fun register(service: SoundWaveService, dispatcher: CoroutineDispatcher, onPlayback: () -> Unit) {
        if (callback != null) return
        val audioManager = service.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val playbackCallback = object : AudioManager.AudioPlaybackCallback() {
            override fun onPlaybackConfigChanged(configs: MutableList<AudioPlaybackConfiguration>) {
                val wasPlaying = repository.playing.value
                val playing = configs.isNotEmpty()
                repository.update(playing)
                if (playing && !wasPlaying && settings.isPowerEnabled()) {
                    service.launch(dispatcher) { onPlayback() }
                }
            }
        }
        audioManager.registerAudioPlaybackCallback(playbackCallback, Handler(Looper.getMainLooper()))
        callback = playbackCallback
        service.coroutineContext[Job]?.invokeOnCompletion {
            audioManager.unregisterAudioPlaybackCallback(playbackCallback)
            if (callback === playbackCallback) callback = null
        }
    }
}
