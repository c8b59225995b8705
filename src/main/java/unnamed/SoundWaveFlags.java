package unnamed;

/**
 * SoundWave feature switches, all in the "soundwave" group (remote flags, on by default). The
 * service flag gates SoundWaveService itself; each effect flag is ANDed with the user's toggle by
 * AudioEffectPrefs.
 */
public abstract class SoundWaveFlags {
    public static final FeatureFlag service = FlagFactory.booleanFlag("features.soundwave.enabled", "soundwave", true);
    public static final FeatureFlag power = FlagFactory.booleanFlag("features.soundwave.power.enabled", "soundwave", true);
    public static final FeatureFlag equalizer = FlagFactory.booleanFlag("features.soundwave.equalizer.enabled", "soundwave", true);
    public static final FeatureFlag bass = FlagFactory.booleanFlag("features.soundwave.bass.enabled", "soundwave", true);
    public static final FeatureFlag clearBass = FlagFactory.booleanFlag("features.soundwave.clear_bass.enabled", "soundwave", true);
    public static final FeatureFlag midBass = FlagFactory.booleanFlag("features.soundwave.mid_bass.enabled", "soundwave", true);
    public static final FeatureFlag gain = FlagFactory.booleanFlag("features.soundwave.gain.enabled", "soundwave", true);
    public static final FeatureFlag balance = FlagFactory.booleanFlag("features.soundwave.balance.enabled", "soundwave", true);
    public static final FeatureFlag reverb = FlagFactory.booleanFlag("features.soundwave.reverb.enabled", "soundwave", true);
    public static final FeatureFlag virtualization = FlagFactory.booleanFlag("features.soundwave.virtualization.enabled", "soundwave", true);
    public static final FeatureFlag trebleBooster = FlagFactory.booleanFlag("features.soundwave.treble_booster.enabled", "soundwave", true);
    public static final FeatureFlag globalMode = FlagFactory.booleanFlag("features.soundwave.global_mode.enabled", "soundwave", true);
    public static final FeatureFlag aiFrequencyRestore = FlagFactory.booleanFlag("features.soundwave.ai_frequency_restore.enabled", "soundwave", true);
    public static final FeatureFlag tenBandEqualizer = FlagFactory.booleanFlag("features.soundwave.ten_band_equalizer.enabled", "soundwave", true);
    public static final FeatureFlag spatialAudioProfile = FlagFactory.booleanFlag("features.soundwave.spatial_audio_profile.enabled", "soundwave", true);
    public static final FeatureFlag headphoneMaxVolume = FlagFactory.booleanFlag("features.soundwave.headphone_max_volume.enabled", "soundwave", true);
    public static final FeatureFlag headphoneDnd = FlagFactory.booleanFlag("features.soundwave.headphone_dnd.enabled", "soundwave", true);
    public static final FeatureFlag presetTransfer = FlagFactory.booleanFlag("features.soundwave.preset_transfer.enabled", "soundwave", true);
    public static final FeatureFlag audioDiagnostics = FlagFactory.booleanFlag("features.soundwave.audio_diagnostics.enabled", "soundwave", true);
}
