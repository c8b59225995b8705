package unnamed

/**
 * The checks a SoundWave preset passes before it is written or applied (SoundwavePresetCodec: a failure
 * means an invalid preset on import, a failed export on export). GUESS: the ranges are the app's own: one to
 * ten bands (the ten sliders), bass and virtualizer strengths within the platform's 0..1000, a reverb preset
 * index within ReverbScale's 0..5.
 */
object PresetValidator {
    @JvmStatic
    fun validate(preset: SoundwavePreset): SoundwavePreset {
        require(preset.bands.size in 1..10) { "band count ${preset.bands.size}" }
        require(preset.bass in 0..1000) { "bass ${preset.bass}" }
        require(preset.virtualizer in 0..1000) { "virtualizer ${preset.virtualizer}" }
        require(preset.reverb in 0..ReverbScale.MAX) { "reverb ${preset.reverb}" }
        return preset
    }
}
