package unnamed;

import java.util.Arrays;

public final class SoundWaveSettings {
    /**
     * The numeric fields are declared alphabetically, but the constructor and copy take them in
     * the order bass, balance, clear bass, mid bass, gain, treble, treble plus, virtualizer,
     * reverb, equalizer, then bands.
     */
    public final int balancePercent;
    /**
     * Held by reference: the constructor stores the array it is passed, copy can hand the same
     * array to a new snapshot, and getBandLevels returns it, so a change to its elements shows
     * through every snapshot sharing it.
     */
    public final int[] bandLevels;
    /**
     * The only float value; equals compares it with != and hashCode mixes it in through
     * BitHashing.hashFloat.
     */
    public final float baseGainDb;
    public final int bassStrength;
    public final int clearBassStrength;
    public final int equalizerPreset;
    public final int midBassStrength;
    public final int reverbPreset;
    public final int treblePlusStrength;
    public final int trebleStrength;
    public final int virtualizerStrength;
    /**
     * The fourteen flags come first, in this declared order, in the constructor, copy, equals,
     * hashCode and toString.
     */
    public final boolean isPowerOn;
    public final boolean isEqualizerEnabled;
    public final boolean isClearBassEnabled;
    public final boolean isMidBassEnabled;
    public final boolean isBassEnabled;
    public final boolean isBalanceEnabled;
    public final boolean isGainEnabled;
    public final boolean isTrebleEnabled;
    public final boolean isTrebleBoosterEnabled;
    public final boolean isVirtualizationEnabled;
    public final boolean isReverbEnabled;
    public final boolean isAiFrequencyRestoreEnabled;
    /**
     * Unlike the other flags, these two have no is-getter and are read as public fields.
     */
    public final boolean isHeadphoneMaxVolumeEnabled;
    public final boolean isHeadphoneDndEnabled;

    /**
     * Each default snapshot gets a new band array of its own, so defaults never share one.
     */
    public SoundWaveSettings() {
        this(false, false, false, false, false, false, false, false, false, false, false, false, false, false, 0, 0, 0,
                0, 0.0f, 0, 0, 0, 0, 0, createDefaultBandLevels());
    }

    /**
     * Stores each argument unchanged; no range is checked, and bandLevels keeps the very array
     * that was passed.
     */
    public SoundWaveSettings(boolean isPowerOn, boolean isEqualizerEnabled, boolean isClearBassEnabled,
            boolean isMidBassEnabled, boolean isBassEnabled, boolean isBalanceEnabled, boolean isGainEnabled,
            boolean isTrebleEnabled, boolean isTrebleBoosterEnabled, boolean isVirtualizationEnabled,
            boolean isReverbEnabled, boolean isAiFrequencyRestoreEnabled, boolean isHeadphoneMaxVolumeEnabled,
            boolean isHeadphoneDndEnabled, int bassStrength, int balancePercent, int clearBassStrength,
            int midBassStrength, float baseGainDb, int trebleStrength, int treblePlusStrength,
            int virtualizerStrength, int reverbPreset, int equalizerPreset, int[] bandLevels) {
        this.isPowerOn = isPowerOn;
        this.isEqualizerEnabled = isEqualizerEnabled;
        this.isClearBassEnabled = isClearBassEnabled;
        this.isMidBassEnabled = isMidBassEnabled;
        this.isBassEnabled = isBassEnabled;
        this.isBalanceEnabled = isBalanceEnabled;
        this.isGainEnabled = isGainEnabled;
        this.isTrebleEnabled = isTrebleEnabled;
        this.isTrebleBoosterEnabled = isTrebleBoosterEnabled;
        this.isVirtualizationEnabled = isVirtualizationEnabled;
        this.isReverbEnabled = isReverbEnabled;
        this.isAiFrequencyRestoreEnabled = isAiFrequencyRestoreEnabled;
        this.isHeadphoneMaxVolumeEnabled = isHeadphoneMaxVolumeEnabled;
        this.isHeadphoneDndEnabled = isHeadphoneDndEnabled;
        this.bassStrength = bassStrength;
        this.balancePercent = balancePercent;
        this.clearBassStrength = clearBassStrength;
        this.midBassStrength = midBassStrength;
        this.baseGainDb = baseGainDb;
        this.trebleStrength = trebleStrength;
        this.treblePlusStrength = treblePlusStrength;
        this.virtualizerStrength = virtualizerStrength;
        this.reverbPreset = reverbPreset;
        this.equalizerPreset = equalizerPreset;
        this.bandLevels = bandLevels;
    }

    /**
     * Returns a fresh ten-element array on every call, each element 50.
     */
    private static int[] createDefaultBandLevels() {
        int[] levels = new int[10];
        for (int i = 0; i < 10; i++) {
            levels[i] = 50;
        }
        return levels;
    }

    /**
     * Mask bit n, counting from bit 0 for isPowerOn through bit 24 for bandLevels in parameter
     * order, keeps the existing snapshot's value when set and takes the matching argument when
     * clear. With mask 33554431 (all 25 bits) the result equals settings and the arguments are
     * ignored; with 33554430 only isPowerOn comes from powerOn; with 0 every value comes from the
     * arguments. Bits above 24 have no effect.
     */
    public static SoundWaveSettings copy(SoundWaveSettings settings, boolean powerOn, boolean equalizerEnabled,
            boolean clearBassEnabled, boolean midBassEnabled, boolean bassEnabled, boolean balanceEnabled,
            boolean gainEnabled, boolean trebleEnabled, boolean trebleBoosterEnabled, boolean virtualizationEnabled,
            boolean reverbEnabled, boolean aiFrequencyRestoreEnabled, boolean headphoneMaxVolumeEnabled,
            boolean headphoneDndEnabled, int bass, int balance, int clearBass, int midBass, float baseGain,
            int treble, int treblePlus, int virtualizer, int reverb, int equalizer, int[] levels, int mask) {
        // Bits 0 to 13 (values 1 to 8192) pick the fourteen flags.
        boolean isPowerOn = (mask & 1) != 0 ? settings.isPowerOn : powerOn;
        boolean isEqualizerEnabled = (mask & 2) != 0 ? settings.isEqualizerEnabled : equalizerEnabled;
        boolean isClearBassEnabled = (mask & 4) != 0 ? settings.isClearBassEnabled : clearBassEnabled;
        boolean isMidBassEnabled = (mask & 8) != 0 ? settings.isMidBassEnabled : midBassEnabled;
        boolean isBassEnabled = (mask & 16) != 0 ? settings.isBassEnabled : bassEnabled;
        boolean isBalanceEnabled = (mask & 32) != 0 ? settings.isBalanceEnabled : balanceEnabled;
        boolean isGainEnabled = (mask & 64) != 0 ? settings.isGainEnabled : gainEnabled;
        boolean isTrebleEnabled = (mask & 128) != 0 ? settings.isTrebleEnabled : trebleEnabled;
        boolean isTrebleBoosterEnabled = (mask & 256) != 0 ? settings.isTrebleBoosterEnabled : trebleBoosterEnabled;
        boolean isVirtualizationEnabled = (mask & 512) != 0 ? settings.isVirtualizationEnabled : virtualizationEnabled;
        boolean isReverbEnabled = (mask & 1024) != 0 ? settings.isReverbEnabled : reverbEnabled;
        boolean isAiFrequencyRestoreEnabled = (mask & 2048) != 0 ? settings.isAiFrequencyRestoreEnabled
                : aiFrequencyRestoreEnabled;
        boolean isHeadphoneMaxVolumeEnabled = (mask & 4096) != 0 ? settings.isHeadphoneMaxVolumeEnabled
                : headphoneMaxVolumeEnabled;
        boolean isHeadphoneDndEnabled = (mask & 8192) != 0 ? settings.isHeadphoneDndEnabled : headphoneDndEnabled;
        // Bits 14 to 17 (values 16384 to 131072) pick bass, balance, clear bass and mid bass.
        int bassStrength = (mask & 16384) != 0 ? settings.bassStrength : bass;
        int balancePercent = (mask & 32768) != 0 ? settings.balancePercent : balance;
        int clearBassStrength = (mask & 65536) != 0 ? settings.clearBassStrength : clearBass;
        int midBassStrength = (mask & 131072) != 0 ? settings.midBassStrength : midBass;
        // Bit 18 (262144) picks the gain, then bits 19 to 23 (524288 to 8388608) pick treble,
        // treble plus, virtualizer, reverb and equalizer.
        float baseGainDb = (mask & 262144) != 0 ? settings.baseGainDb : baseGain;
        int trebleStrength = (mask & 524288) != 0 ? settings.trebleStrength : treble;
        int treblePlusStrength = (mask & 1048576) != 0 ? settings.treblePlusStrength : treblePlus;
        int virtualizerStrength = (mask & 2097152) != 0 ? settings.virtualizerStrength : virtualizer;
        int reverbPreset = (mask & 4194304) != 0 ? settings.reverbPreset : reverb;
        int equalizerPreset = (mask & 8388608) != 0 ? settings.equalizerPreset : equalizer;
        // Bit 24 (16777216) keeps the band array of settings itself, not a copy, so both snapshots
        // then share one array.
        int[] bandLevels = (mask & 16777216) != 0 ? settings.bandLevels : levels;
        return new SoundWaveSettings(isPowerOn, isEqualizerEnabled, isClearBassEnabled, isMidBassEnabled,
                isBassEnabled, isBalanceEnabled, isGainEnabled, isTrebleEnabled, isTrebleBoosterEnabled,
                isVirtualizationEnabled, isReverbEnabled, isAiFrequencyRestoreEnabled, isHeadphoneMaxVolumeEnabled,
                isHeadphoneDndEnabled, bassStrength, balancePercent, clearBassStrength, midBassStrength, baseGainDb,
                trebleStrength, treblePlusStrength, virtualizerStrength, reverbPreset, equalizerPreset, bandLevels);
    }

    public final int getBalancePercent() {
        return this.balancePercent;
    }

    /**
     * Returns the stored array, not a copy; writing into it changes this snapshot, any other
     * snapshot holding the same array, and the results of their equals and hashCode.
     */
    public final int[] getBandLevels() {
        return this.bandLevels;
    }

    public final float getBaseGainDb() {
        return this.baseGainDb;
    }

    public final int getBassStrength() {
        return this.bassStrength;
    }

    public final int getClearBassStrength() {
        return this.clearBassStrength;
    }

    public final int getEqualizerPreset() {
        return this.equalizerPreset;
    }

    public final int getMidBassStrength() {
        return this.midBassStrength;
    }

    public final int getReverbPreset() {
        return this.reverbPreset;
    }

    public final int getTreblePlusStrength() {
        return this.treblePlusStrength;
    }

    public final int getTrebleStrength() {
        return this.trebleStrength;
    }

    public final int getVirtualizerStrength() {
        return this.virtualizerStrength;
    }

    public final boolean isAiFrequencyRestoreEnabled() {
        return this.isAiFrequencyRestoreEnabled;
    }

    public final boolean isBalanceEnabled() {
        return this.isBalanceEnabled;
    }

    public final boolean isBassEnabled() {
        return this.isBassEnabled;
    }

    public final boolean isClearBassEnabled() {
        return this.isClearBassEnabled;
    }

    public final boolean isEqualizerEnabled() {
        return this.isEqualizerEnabled;
    }

    public final boolean isGainEnabled() {
        return this.isGainEnabled;
    }

    public final boolean isMidBassEnabled() {
        return this.isMidBassEnabled;
    }

    public final boolean isPowerOn() {
        return this.isPowerOn;
    }

    public final boolean isReverbEnabled() {
        return this.isReverbEnabled;
    }

    public final boolean isTrebleBoosterEnabled() {
        return this.isTrebleBoosterEnabled;
    }

    public final boolean isTrebleEnabled() {
        return this.isTrebleEnabled;
    }

    public final boolean isVirtualizationEnabled() {
        return this.isVirtualizationEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        Class<?> cls;
        // The identity check comes first, so a snapshot always equals itself, even with a NaN gain
        // that != would reject.
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            cls = obj.getClass();
        } else {
            cls = null;
        }
        // Requires the exact class through getClass; a null argument gives a null class and so
        // returns false.
        if (!SoundWaveSettings.class.equals(cls)) {
            return false;
        }
        SoundWaveSettings settings = (SoundWaveSettings) obj;
        // All twenty-five values must match. The gain uses float !=, so 0.0f equals -0.0f, and the
        // bands are compared element by element with Arrays.equals, where two null arrays count as
        // equal.
        if (this.isPowerOn != settings.isPowerOn || this.isEqualizerEnabled != settings.isEqualizerEnabled || this.isClearBassEnabled != settings.isClearBassEnabled || this.isMidBassEnabled != settings.isMidBassEnabled || this.isBassEnabled != settings.isBassEnabled || this.isBalanceEnabled != settings.isBalanceEnabled || this.isGainEnabled != settings.isGainEnabled || this.isTrebleEnabled != settings.isTrebleEnabled || this.isTrebleBoosterEnabled != settings.isTrebleBoosterEnabled || this.isVirtualizationEnabled != settings.isVirtualizationEnabled || this.isReverbEnabled != settings.isReverbEnabled || this.isAiFrequencyRestoreEnabled != settings.isAiFrequencyRestoreEnabled || this.isHeadphoneMaxVolumeEnabled != settings.isHeadphoneMaxVolumeEnabled || this.isHeadphoneDndEnabled != settings.isHeadphoneDndEnabled || this.bassStrength != settings.bassStrength || this.balancePercent != settings.balancePercent || this.clearBassStrength != settings.clearBassStrength || this.midBassStrength != settings.midBassStrength || this.baseGainDb != settings.baseGainDb || this.trebleStrength != settings.trebleStrength || this.treblePlusStrength != settings.treblePlusStrength || this.virtualizerStrength != settings.virtualizerStrength || this.reverbPreset != settings.reverbPreset || this.equalizerPreset != settings.equalizerPreset || !Arrays.equals(this.bandLevels, settings.bandLevels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the power flag's hash times 31, then folds in the other thirteen
        // flags one at a time through BitHashing.hashBoolean with multiplier 31.
        int result = Boolean.hashCode(this.isPowerOn) * 31;
        result = BitHashing.hashBoolean(result, this.isEqualizerEnabled, 31);
        result = BitHashing.hashBoolean(result, this.isClearBassEnabled, 31);
        result = BitHashing.hashBoolean(result, this.isMidBassEnabled, 31);
        result = BitHashing.hashBoolean(result, this.isBassEnabled, 31);
        result = BitHashing.hashBoolean(result, this.isBalanceEnabled, 31);
        result = BitHashing.hashBoolean(result, this.isGainEnabled, 31);
        result = BitHashing.hashBoolean(result, this.isTrebleEnabled, 31);
        result = BitHashing.hashBoolean(result, this.isTrebleBoosterEnabled, 31);
        result = BitHashing.hashBoolean(result, this.isVirtualizationEnabled, 31);
        result = BitHashing.hashBoolean(result, this.isReverbEnabled, 31);
        result = BitHashing.hashBoolean(result, this.isAiFrequencyRestoreEnabled, 31);
        result = BitHashing.hashBoolean(result, this.isHeadphoneMaxVolumeEnabled, 31);
        result = BitHashing.hashBoolean(result, this.isHeadphoneDndEnabled, 31);
        // The four integers before the gain join as a plain 31-based polynomial, ending with a
        // multiply by 31 before the gain is folded in.
        result = ((((result + this.bassStrength) * 31 + this.balancePercent) * 31 + this.clearBassStrength) * 31
                + this.midBassStrength) * 31;
        result = BitHashing.hashFloat(result, this.baseGainDb, 31);
        // The five integers after the gain follow the same pattern, again ending with a multiply
        // by 31.
        result = (((((result + this.trebleStrength) * 31 + this.treblePlusStrength) * 31 + this.virtualizerStrength)
                * 31 + this.reverbPreset) * 31 + this.equalizerPreset) * 31;
        // The band array is hashed by content with Arrays.hashCode, which agrees with
        // Arrays.equals in equals, and is added last.
        return Arrays.hashCode(this.bandLevels) + result;
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.bandLevels);
        // The output is labelled CachedSoundWaveSettings and lists all values in constructor
        // order, with the bands printed through Arrays.toString, for example bandLevels=[50, 50,
        // ...] for a default snapshot.
        StringBuilder builder = new StringBuilder("CachedSoundWaveSettings(isPowerOn=");
        builder.append(this.isPowerOn);
        builder.append(", isEqualizerEnabled=");
        builder.append(this.isEqualizerEnabled);
        builder.append(", isClearBassEnabled=");
        builder.append(this.isClearBassEnabled);
        builder.append(", isMidBassEnabled=");
        builder.append(this.isMidBassEnabled);
        builder.append(", isBassEnabled=");
        builder.append(this.isBassEnabled);
        builder.append(", isBalanceEnabled=");
        builder.append(this.isBalanceEnabled);
        builder.append(", isGainEnabled=");
        builder.append(this.isGainEnabled);
        builder.append(", isTrebleEnabled=");
        builder.append(this.isTrebleEnabled);
        builder.append(", isTrebleBoosterEnabled=");
        builder.append(this.isTrebleBoosterEnabled);
        builder.append(", isVirtualizationEnabled=");
        builder.append(this.isVirtualizationEnabled);
        builder.append(", isReverbEnabled=");
        builder.append(this.isReverbEnabled);
        builder.append(", isAiFrequencyRestoreEnabled=");
        builder.append(this.isAiFrequencyRestoreEnabled);
        builder.append(", isHeadphoneMaxVolumeEnabled=");
        builder.append(this.isHeadphoneMaxVolumeEnabled);
        builder.append(", isHeadphoneDndEnabled=");
        builder.append(this.isHeadphoneDndEnabled);
        builder.append(", bassStrength=");
        builder.append(this.bassStrength);
        builder.append(", balancePercent=");
        builder.append(this.balancePercent);
        builder.append(", clearBassStrength=");
        builder.append(this.clearBassStrength);
        builder.append(", midBassStrength=");
        builder.append(this.midBassStrength);
        builder.append(", baseGainDb=");
        builder.append(this.baseGainDb);
        builder.append(", trebleStrength=");
        builder.append(this.trebleStrength);
        builder.append(", treblePlusStrength=");
        builder.append(this.treblePlusStrength);
        builder.append(", virtualizerStrength=");
        builder.append(this.virtualizerStrength);
        builder.append(", reverbPreset=");
        builder.append(this.reverbPreset);
        builder.append(", equalizerPreset=");
        builder.append(this.equalizerPreset);
        builder.append(", bandLevels=");
        builder.append(arrays);
        builder.append(")");
        return builder.toString();
    }
}
