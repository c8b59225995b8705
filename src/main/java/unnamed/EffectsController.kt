package unnamed

import android.content.Context

/**
 * The SoundWave service's effects repository (SoundWaveService.settingsRepository): the live
 * settings it reads at each call and the applier of the effects. The service builds it and calls
 * nothing on it, so it holds its parts only.
 */
class EffectsController(@JvmField val settings: () -> SoundSettings, @JvmField val applier: EffectsApplier)

/** The pieces an effects apply needs, each read when called: ready flag, session id, treble re-apply, output. */
class EffectsApplier(
    @JvmField val ready: () -> Boolean,
    @JvmField val defaults: EffectDefaults,
    @JvmField val sessionId: () -> Int,
    @JvmField val applyTreble: () -> Unit,
    @JvmField val output: AudioOutputTracker,
)

/** The effects' defaults (SoundSettings' no-argument values). */
class EffectDefaults {
    @JvmField val settings = SoundSettings()
}

/** The audio output the effects play on, followed through the service's context. */
class AudioOutputTracker(@JvmField val context: Context)
