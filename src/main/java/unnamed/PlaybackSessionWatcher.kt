package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.audiofx.AudioEffect
import android.util.Log
import androidx.core.content.ContextCompat
import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Follows the players' audio sessions for SoundWaveService: players announce them with the
 * platform's ACTION_OPEN/CLOSE_AUDIO_EFFECT_CONTROL_SESSION broadcasts. An opened session is handed
 * to [attach]; when the session the effects follow closes, [detach] runs and the effects fall back
 * to the global mix. On start the global mix is attached at once, while the service still allows
 * that fallback (SoundWaveService.globalFallbackAllowed). Work runs on [dispatcher] in the
 * service's scope, not in onReceive.
 */
class PlaybackSessionWatcher(
    private val service: SoundWaveService,
    private val dispatcher: CoroutineDispatcher,
    private val attach: (AudioTarget) -> Boolean,
    private val detach: () -> Unit,
) {
    private var registered = false

    @Volatile
    private var currentSession = -1

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val sessionId = intent.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, -1)
            if (sessionId <= 0) return
            when (intent.action) {
                AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION -> service.launch(dispatcher) {
                    if (attach(SessionAudioTarget(sessionId))) currentSession = sessionId
                }
                AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION -> service.launch(dispatcher) {
                    if (currentSession == sessionId) {
                        currentSession = -1
                        detach()
                        attachGlobal()
                    }
                }
            }
        }
    }

    fun start() {
        if (!registered) {
            val filter = IntentFilter().apply {
                addAction(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION)
                addAction(AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION)
            }
            // Players send these to any app, so the receiver must be exported.
            ContextCompat.registerReceiver(service, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
            registered = true
        }
        service.launch(dispatcher) { attachGlobal() }
    }

    fun stop() {
        if (registered) {
            try {
                service.unregisterReceiver(receiver)
            } catch (error: IllegalArgumentException) {
                Log.w("SoundWaveService", "session watcher already unregistered", error)
            }
            registered = false
        }
        currentSession = -1
    }

    private fun attachGlobal() {
        if (service.globalFallbackAllowed) attach(GlobalAudioTarget)
    }
}
