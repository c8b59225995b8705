/*
 * Immutable value type holding ten reverb settings. equals, hashCode and toString are each defined
 * over all ten fields. The constructor takes decayTime, reflectionsDelay and reverbDelay as ints
 * and narrows them, keeping only their low bits: decayTime to short and both delays to byte.
 * hashCode folds the fields into a multiply-by-31 chain in declaration order. toString lists every
 * field as name=value.
 */
package unnamed;

public final class ReverbProfile {
    public final short decayHFRatio;
    public final short decayTime;
    public final short density;
    public final short diffusion;
    public final byte reflectionsDelay;
    public final short reflectionsLevel;
    public final byte reverbDelay;
    public final short reverbLevel;
    public final short roomHFLevel;
    public final short roomLevel;

    public ReverbProfile(short roomLevel, short roomHFLevel, int decayTime, short decayHFRatio, short reflectionsLevel, int reflectionsDelay, short reverbLevel, int reverbDelay, short diffusion, short density) {
        this.roomLevel = roomLevel;
        this.roomHFLevel = roomHFLevel;
        // The cast keeps the low 16 bits, so 40000 is stored as -25536.
        this.decayTime = (short) decayTime;
        this.decayHFRatio = decayHFRatio;
        this.reflectionsLevel = reflectionsLevel;
        // The byte cast keeps the low 8 bits, so 200 is stored as -56 and 300 as 44.
        this.reflectionsDelay = (byte) reflectionsDelay;
        this.reverbLevel = reverbLevel;
        this.reverbDelay = (byte) reverbDelay;
        this.diffusion = diffusion;
        this.density = density;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReverbProfile)) {
            return false;
        }
        ReverbProfile reverbProfile = (ReverbProfile) other;
        // Compares the stored, already narrowed values, so profiles built with reflectionsDelay
        // 300 and with 44 are equal.
        return this.roomLevel == reverbProfile.roomLevel && this.roomHFLevel == reverbProfile.roomHFLevel && this.decayTime == reverbProfile.decayTime && this.decayHFRatio == reverbProfile.decayHFRatio && this.reflectionsLevel == reverbProfile.reflectionsLevel && this.reflectionsDelay == reverbProfile.reflectionsDelay && this.reverbLevel == reverbProfile.reverbLevel && this.reverbDelay == reverbProfile.reverbDelay && this.diffusion == reverbProfile.diffusion && this.density == reverbProfile.density;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31. The three narrowed fields go
        // through StringFormatter.combine with the running result and 31. density is added last
        // with no multiply.
        int result = Short.hashCode(this.roomLevel) * 31;
        result = (Short.hashCode(this.roomHFLevel) + result) * 31;
        result = StringFormatter.combine(this.decayTime, result, 31);
        result = (Short.hashCode(this.decayHFRatio) + result) * 31;
        result = (Short.hashCode(this.reflectionsLevel) + result) * 31;
        result = StringFormatter.combine(this.reflectionsDelay, result, 31);
        result = (Short.hashCode(this.reverbLevel) + result) * 31;
        result = StringFormatter.combine(this.reverbDelay, result, 31);
        result = (Short.hashCode(this.diffusion) + result) * 31;
        return Short.hashCode(this.density) + result;
    }

    @Override
    public final String toString() {
        // The opening string ends with the decayTime label. Each appendPair call receives two
        // values followed by the next two labels, so values and labels must stay in step when
        // fields change.
        StringBuilder sb = StringFormatter.format("ReverbProfile(roomLevel=", this.roomLevel, ", roomHFLevel=", this.roomHFLevel, ", decayTime=");
        BitHashing.appendPair(this.decayTime, this.decayHFRatio, ", decayHFRatio=", ", reflectionsLevel=", sb);
        BitHashing.appendPair(this.reflectionsLevel, this.reflectionsDelay, ", reflectionsDelay=", ", reverbLevel=", sb);
        BitHashing.appendPair(this.reverbLevel, this.reverbDelay, ", reverbDelay=", ", diffusion=", sb);
        sb.append(this.diffusion);
        sb.append(", density=");
        sb.append(this.density);
        sb.append(")");
        return sb.toString();
    }
}
