package unnamed;

/**
 * SoundWave's reverb effect, whichever platform effect backs it (PresetReverb through TaggedWrapper,
 * EnvironmentalReverb through DelegatingHolder2): switched on/off and set to a reverb level 0..5
 * (out-of-range levels clamp to the nearest end).
 */
public interface ReverbControl {
    void setEnabled(boolean enabled);

    void setReverbPreset(int level);
}
