package unnamed

import android.media.AudioManager
import android.media.audiofx.AudioEffect
import android.media.audiofx.BassBoost
import android.media.audiofx.DynamicsProcessing
import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import android.media.audiofx.PresetReverb
import android.media.audiofx.Virtualizer
import android.os.Build
import android.util.Log

/**
 * The SoundWave effects attached to the current audio session, shared by the service, the effects
 * view model and the settings appliers. The owner that builds a set releases the previous one
 * first. The create functions return null where the device (or the API level) has no such effect.
 */
object AudioEffects {
    @JvmField var audioManager: AudioManager? = null
    @JvmField var equalizer: Equalizer? = null
    @JvmField var bassBoost: BassBoost? = null
    @JvmField var loudnessEnhancer: LoudnessEnhancer? = null
    @JvmField var dynamicsProcessing: DynamicsProcessing? = null
    @JvmField var virtualizer: Virtualizer? = null
    @JvmField var reverb: PresetReverb? = null

    /** Input gain and per-channel balance; DynamicsProcessing needs API 28. */
    @JvmStatic
    fun createDynamics(sessionId: Int): DynamicsProcessing? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return null
        return runCatching { DynamicsProcessing(0, sessionId, null) }
            .onFailure { Log.w("AudioEffects", "DynamicsProcessing unavailable", it) }
            .getOrNull()
    }

    @JvmStatic
    fun createVirtualizer(priority: Number, sessionId: Int): Virtualizer? =
        runCatching { Virtualizer(priority.toInt(), sessionId) }
            .onFailure { Log.w("AudioEffects", "Virtualizer unavailable", it) }
            .getOrNull()

    @JvmStatic
    fun createReverb(priority: Number, sessionId: Int): PresetReverb? =
        runCatching { PresetReverb(priority.toInt(), sessionId) }
            .onFailure { Log.w("AudioEffects", "PresetReverb unavailable", it) }
            .getOrNull()
}

/** The effect's name as the platform describes it. */
fun AudioEffect.label(): String = descriptor.name
