package unnamed;

/**
 * SoundWave feature switches, all in the "soundwave" group (remote flags, on by default). The
 * service flag gates SoundWaveService itself; each effect flag is ANDed with the user's toggle by
 * AudioEffectPrefs.
 */
public abstract class SoundWaveFlags {
    public static final FeatureFlag service = FlagFactory.createFlag("features.soundwave.enabled", "soundwave", true);
    public static final FeatureFlag power = FlagFactory.createFlag("features.soundwave.power.enabled", "soundwave", true);
    public static final FeatureFlag equalizer = FlagFactory.createFlag("features.soundwave.equalizer.enabled", "soundwave", true);
    public static final FeatureFlag bass = FlagFactory.createFlag("features.soundwave.bass.enabled", "soundwave", true);
    public static final FeatureFlag clearBass = FlagFactory.createFlag("features.soundwave.clear_bass.enabled", "soundwave", true);
    public static final FeatureFlag midBass = FlagFactory.createFlag("features.soundwave.mid_bass.enabled", "soundwave", true);
    public static final FeatureFlag gain = FlagFactory.createFlag("features.soundwave.gain.enabled", "soundwave", true);
    public static final FeatureFlag balance = FlagFactory.createFlag("features.soundwave.balance.enabled", "soundwave", true);
    public static final FeatureFlag reverb = FlagFactory.createFlag("features.soundwave.reverb.enabled", "soundwave", true);
    public static final FeatureFlag virtualization = FlagFactory.createFlag("features.soundwave.virtualization.enabled", "soundwave", true);
    public static final FeatureFlag trebleBooster = FlagFactory.createFlag("features.soundwave.treble_booster.enabled", "soundwave", true);
    public static final FeatureFlag globalMode = FlagFactory.createFlag("features.soundwave.global_mode.enabled", "soundwave", true);
    public static final FeatureFlag aiFrequencyRestore = FlagFactory.createFlag("features.soundwave.ai_frequency_restore.enabled", "soundwave", true);
    public static final FeatureFlag tenBandEqualizer = FlagFactory.createFlag("features.soundwave.ten_band_equalizer.enabled", "soundwave", true);
    public static final FeatureFlag headphoneMaxVolume = FlagFactory.createFlag("features.soundwave.headphone_max_volume.enabled", "soundwave", true);
    public static final FeatureFlag headphoneDnd = FlagFactory.createFlag("features.soundwave.headphone_dnd.enabled", "soundwave", true);
    public static final FeatureFlag presetTransfer = FlagFactory.createFlag("features.soundwave.preset_transfer.enabled", "soundwave", true);
    public static final FeatureFlag audioDiagnostics = FlagFactory.createFlag("features.soundwave.audio_diagnostics.enabled", "soundwave", true);
}
