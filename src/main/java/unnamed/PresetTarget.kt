package unnamed

import android.media.audiofx.AudioEffect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * What SoundwavePresetCodec reads a SoundWave preset from and writes it to: the stored effect settings
 * ([primary]), the effects this device offers under the preset file's names ([secondary]: "equalizer", "bass",
 * "virtualizer", "reverb"), and [sendAll], which stores the ten equalizer band levels.
 */
class PresetTarget(@JvmField val primary: AudioEffectPrefs, @JvmField val secondary: Set<String>) {

    fun sendAll(levels: IntArray) {
        levels.forEachIndexed { index, level -> primary.setSliderValue(index, level) }
    }

    companion object {
        /** The app's stored settings and the effects the platform reports. */
        @JvmStatic
        fun current(): PresetTarget = PresetTarget(ServiceLocator.getAudioEffectPrefs(), deviceEffects())

        /**
         * SoundwavePresetCodec.fromXml(text, target) for callers that pass their continuation themselves (the
         * equalizer's import, SuspendTask kind 0): the ImportResult, or COROUTINE_SUSPENDED while it runs.
         */
        @JvmStatic
        fun importPreset(text: String, target: PresetTarget, continuation: Continuation<*>): Any? {
            val block: suspend () -> ImportResult = { SoundwavePresetCodec.fromXml(text, target) }
            @Suppress("UNCHECKED_CAST")
            return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<ImportResult>)
        }

        /** The preset effects whose platform effect type the device lists (AudioEffect.queryEffects). */
        @JvmStatic
        fun deviceEffects(): Set<String> {
            val types = runCatching { AudioEffect.queryEffects() }.getOrNull().orEmpty().map { it.type }.toSet()
            val effects = LinkedHashSet<String>()
            if (AudioEffect.EFFECT_TYPE_EQUALIZER in types) effects.add("equalizer")
            if (AudioEffect.EFFECT_TYPE_BASS_BOOST in types) effects.add("bass")
            if (AudioEffect.EFFECT_TYPE_VIRTUALIZER in types) effects.add("virtualizer")
            if (AudioEffect.EFFECT_TYPE_PRESET_REVERB in types) effects.add("reverb")
            return effects
        }
    }
}
