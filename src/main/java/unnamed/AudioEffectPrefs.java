/*
 * Reads and writes the audio-effect settings kept in two preference stores, DataStoreManager and
 * DataStorePreferenceManager. Each is...Enabled getter combines a stored switch with a feature
 * flag using &&. Each ...Flow method pairs the same kind of stored switch with
 * FeatureFlags.observe for a flag and merges the two streams with BooleanAndCombiner. The ten
 * equalizer band levels use the keys slider0 to slider9: setSliderValue writes them and getSliders
 * reads them back. The reverb level is stored in ReverbScale's encoded form and decoded on read.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import unnamed.FeatureFlags;

public final class AudioEffectPrefs {
    /**
     * Element i comes from key "slider" + i, so it is the value written by setSliderValue(i, ...);
     * any band never saved reads as 50.
     */
    public final int[] getSliders() {
        return new int[] { DataStoreManager.INSTANCE.getInt(50, "slider0"), DataStoreManager.INSTANCE.getInt(50, "slider1"), DataStoreManager.INSTANCE.getInt(50, "slider2"), DataStoreManager.INSTANCE.getInt(50, "slider3"), DataStoreManager.INSTANCE.getInt(50, "slider4"), DataStoreManager.INSTANCE.getInt(50, "slider5"), DataStoreManager.INSTANCE.getInt(50, "slider6"), DataStoreManager.INSTANCE.getInt(50, "slider7"), DataStoreManager.INSTANCE.getInt(50, "slider8"), DataStoreManager.INSTANCE.getInt(50, "slider9") };
    }

    public final int getReverbSlider() {
        // The default handed to getInt is ReverbScale.encode(0), so an absent key goes through
        // decode exactly like a stored encoded 0.
        return ReverbScale.decode(DataStoreManager.INSTANCE.getInt(ReverbScale.encode(0), "slider_reverb"));
    }

    public final boolean isAiFrequencyRestore() {
        // The stored switch defaults to false, and && short-circuits, so the flag is looked up
        // only when the switch is on. This switch is read from DataStorePreferenceManager, as are
        // global_mode_enabled and treble_booster, while the other switches come from
        // DataStoreManager.
        return DataStorePreferenceManager.INSTANCE.getBoolean("ai_frequency_restore", false) && ((Boolean) FeatureFlags.get(SoundWaveFlags.aiFrequencyRestore)).booleanValue();
    }

    public final boolean isBalanceEnabled() {
        return DataStoreManager.INSTANCE.getBoolean("balance", false) && ((Boolean) FeatureFlags.get(SoundWaveFlags.balance)).booleanValue();
    }

    public final boolean isBassEnabled() {
        return DataStoreManager.INSTANCE.getBoolean("bass", false) && ((Boolean) FeatureFlags.get(SoundWaveFlags.bass)).booleanValue();
    }

    public final boolean isClearBassEnabled() {
        return DataStoreManager.INSTANCE.getBoolean("clear_bass", false) && ((Boolean) FeatureFlags.get(SoundWaveFlags.clearBass)).booleanValue();
    }

    public final boolean isEqualizerEnabled() {
        return DataStoreManager.INSTANCE.getBoolean("equalizer", false) && ((Boolean) FeatureFlags.get(SoundWaveFlags.equalizer)).booleanValue();
    }

    public final boolean isGainEnabled() {
        return DataStoreManager.INSTANCE.getBoolean("gain", false) && ((Boolean) FeatureFlags.get(SoundWaveFlags.gain)).booleanValue();
    }

    public final boolean isGlobalModeEnabled() {
        return DataStorePreferenceManager.INSTANCE.getBoolean("global_mode_enabled", false) && ((Boolean) FeatureFlags.get(SoundWaveFlags.globalMode)).booleanValue();
    }

    public final boolean isMidBassEnabled() {
        return DataStoreManager.INSTANCE.getBoolean("mid_bass", false) && ((Boolean) FeatureFlags.get(SoundWaveFlags.midBass)).booleanValue();
    }

    public final boolean isPowerEnabled() {
        // This key is upper-case "POWER", unlike the lower-case keys used beside it.
        return DataStoreManager.INSTANCE.getBoolean("POWER", false) && ((Boolean) FeatureFlags.get(SoundWaveFlags.power)).booleanValue();
    }

    public final boolean isReverbEnabled() {
        return DataStoreManager.INSTANCE.getBoolean("reverb", false) && ((Boolean) FeatureFlags.get(SoundWaveFlags.reverb)).booleanValue();
    }

    public final boolean isTrebleBoosterEnabled() {
        return DataStorePreferenceManager.INSTANCE.getBoolean("treble_booster", false) && ((Boolean) FeatureFlags.get(SoundWaveFlags.trebleBooster)).booleanValue();
    }

    public final boolean isTrebleEnabled() {
        return DataStoreManager.INSTANCE.getBoolean("treble", false) && ((Boolean) FeatureFlags.get(SoundWaveFlags.equalizer)).booleanValue();
    }

    public final boolean isVirtualizationEnabled() {
        return DataStoreManager.INSTANCE.getBoolean("virtualization", false) && ((Boolean) FeatureFlags.get(SoundWaveFlags.virtualization)).booleanValue();
    }

    public final Flow trebleBoosterEnabledFlow() {
        // combine merges the latest stored value with the latest flag value each time either
        // stream emits, using BooleanAndCombiner.
        return FlowOperatorsKt.combine(DataStorePreferenceManager.INSTANCE.observeBoolean("treble_booster", false), FeatureFlags.observe(SoundWaveFlags.trebleBooster), new BooleanAndCombiner(3, null));
    }

    public final Flow aiFrequencyRestoreFlow() {
        return FlowOperatorsKt.combine(DataStorePreferenceManager.INSTANCE.observeBoolean("ai_frequency_restore", false), FeatureFlags.observe(SoundWaveFlags.aiFrequencyRestore), new BooleanAndCombiner(3, null));
    }

    public final Flow forceTenBandEqualizerFlow() {
        // Unlike the other switches, this one defaults to true, so while it has never been set the
        // result depends on the tenBandEqualizer flag.
        return FlowOperatorsKt.combine(DataStorePreferenceManager.INSTANCE.observeBoolean("force_ten_band_equalizer", true), FeatureFlags.observe(SoundWaveFlags.tenBandEqualizer), new BooleanAndCombiner(3, null));
    }

    public final Flow globalModeEnabledFlow() {
        return FlowOperatorsKt.combine(DataStorePreferenceManager.INSTANCE.observeBoolean("global_mode_enabled", false), FeatureFlags.observe(SoundWaveFlags.globalMode), new BooleanAndCombiner(3, null));
    }

    public final void setSliderValue(int freq, int value) {
        // freq is not range-checked; only 0 to 9 produce keys that getSliders reads, so
        // setSliderValue(12, 70) writes "slider12", which is never read here.
        DataStoreManager.INSTANCE.initSaveInt(value, "slider" + freq);
    }
}
