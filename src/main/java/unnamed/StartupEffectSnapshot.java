/*
 * Holds five int settings and an int array of band levels in final fields. equals and hashCode
 * compare the array by contents rather than by identity, so snapshots with equal numbers and equal
 * band arrays match and hash alike. toString prints every field, including the array contents.
 */
package unnamed;

import java.util.Arrays;

public final class StartupEffectSnapshot {
    public final int bassStrength;
    public final int trebleStrength;
    public final int virtualizerStrength;
    public final int reverbPreset;
    public final int equalizerPreset;
    /**
     * Stored as given, not copied. Later changes to the caller's array change this snapshot's
     * equality, hash and text.
     */
    public final int[] bandLevels;

    public StartupEffectSnapshot(int bassStrength, int trebleStrength, int virtualizerStrength, int reverbPreset, int equalizerPreset, int[] bandLevels) {
        this.bassStrength = bassStrength;
        this.trebleStrength = trebleStrength;
        this.virtualizerStrength = virtualizerStrength;
        this.reverbPreset = reverbPreset;
        this.equalizerPreset = equalizerPreset;
        this.bandLevels = bandLevels;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly this class; null and any other type return false.
        if (other == null || !StartupEffectSnapshot.class.equals(other.getClass())) {
            return false;
        }
        StartupEffectSnapshot that = (StartupEffectSnapshot) other;
        // Arrays.equals treats two null arrays as equal and compares non-null arrays element by
        // element.
        return this.bassStrength == that.bassStrength
            && this.trebleStrength == that.trebleStrength
            && this.virtualizerStrength == that.virtualizerStrength
            && this.reverbPreset == that.reverbPreset
            && this.equalizerPreset == that.equalizerPreset
            && Arrays.equals(this.bandLevels, that.bandLevels);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode of a null array is 0. Example: bassStrength 1, all other ints 0 and
        // bandLevels null goes 1, 31, 961, 29791, 923521 and returns 28629151.
        int result = this.bassStrength;
        result = 31 * result + this.trebleStrength;
        result = 31 * result + this.virtualizerStrength;
        result = 31 * result + this.reverbPreset;
        result = 31 * result + this.equalizerPreset;
        return result * 31 + Arrays.hashCode(this.bandLevels);
    }

    @Override
    public String toString() {
        // Arrays.toString gives text such as [1, 2], or null for a null array. The result looks
        // like StartupEffectSnapshot(bassStrength=1, ..., bandLevels=[1, 2]).
        String bandsText = Arrays.toString(this.bandLevels);
        StringBuilder builder = new StringBuilder();
        builder.append("StartupEffectSnapshot(bassStrength=");
        builder.append(this.bassStrength);
        builder.append(", trebleStrength=");
        builder.append(this.trebleStrength);
        builder.append(", virtualizerStrength=");
        builder.append(this.virtualizerStrength);
        builder.append(", reverbPreset=");
        builder.append(this.reverbPreset);
        builder.append(", equalizerPreset=");
        builder.append(this.equalizerPreset);
        builder.append(", bandLevels=");
        builder.append(bandsText);
        builder.append(")");
        return builder.toString();
    }
}
