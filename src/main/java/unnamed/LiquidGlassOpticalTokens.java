/*
 * Holds seventeen float optical parameters and a GlassStyle for the liquid glass effect. Instances
 * come from either constructor, and copy derives a new one that may replace strengths, body and
 * detail values and the variant while always keeping the source's widths and shadow elevation.
 * equals, hashCode and toString cover every field, with floats compared through Float.compare.
 */
package unnamed;

/**
 * Optical parameters of the liquid glass effect: band widths and strengths,
 * body response, detail response, shadow elevation and the style variant.
 * Immutable.
 */
public final class LiquidGlassOpticalTokens
{
    /**
     * Each of the five bands has a width and a strength; copy can replace only the strength, so
     * band widths stay fixed across copies.
     */
    public final float outerRimWidthDp;
    public final float outerRimStrength;
    public final float innerRimWidthDp;
    public final float innerRimStrength;
    public final float compressionWidthDp;
    public final float compressionStrength;
    public final float refractionWidthDp;
    public final float refractionStrengthDp;
    public final float internalReflectionWidthDp;
    public final float internalReflectionStrength;
    /**
     * Unlike the band widths, the body values can each be replaced through copy.
     */
    public final float bodyDiffusionDp;
    public final float bodyScatterStrength;
    public final float bodyMagnification;
    public final float bodyTintStrength;
    public final float bodyDielectric;
    public final float detailResponse;
    /**
     * Never replaced by copy; only a constructor sets it.
     */
    public final float shadowElevationDp;
    /**
     * Compared by identity in equals; hashCode calls its hashCode, so it must be non-null.
     */
    public final GlassStyle variant;

    /**
     * Shorter form taking sixteen floats; bodyTintStrength becomes 0.22 and variant becomes
     * REGULAR.
     */
    public LiquidGlassOpticalTokens(final float outerRimWidthDp, final float outerRimStrength, final float innerRimWidthDp, final float innerRimStrength, final float compressionWidthDp, final float compressionStrength, final float refractionWidthDp, final float refractionStrengthDp, final float internalReflectionWidthDp, final float internalReflectionStrength, final float bodyDiffusionDp, final float bodyScatterStrength, final float bodyMagnification, final float bodyDielectric, final float detailResponse, final float shadowElevationDp)
    {
        // 0.22F lands in the bodyTintStrength slot between bodyMagnification and bodyDielectric.
        this(outerRimWidthDp, outerRimStrength, innerRimWidthDp, innerRimStrength, compressionWidthDp, compressionStrength, refractionWidthDp, refractionStrengthDp, internalReflectionWidthDp, internalReflectionStrength, bodyDiffusionDp, bodyScatterStrength, bodyMagnification, 0.22F, bodyDielectric, detailResponse, shadowElevationDp, GlassStyle.REGULAR);
    }

    /**
     * Takes every field in declaration order and stores the values as given, with no range checks.
     */
    public LiquidGlassOpticalTokens(final float outerRimWidthDp, final float outerRimStrength, final float innerRimWidthDp, final float innerRimStrength, final float compressionWidthDp, final float compressionStrength, final float refractionWidthDp, final float refractionStrengthDp, final float internalReflectionWidthDp, final float internalReflectionStrength, final float bodyDiffusionDp, final float bodyScatterStrength, final float bodyMagnification, final float bodyTintStrength, final float bodyDielectric, final float detailResponse, final float shadowElevationDp, final GlassStyle variant)
    {
        this.outerRimWidthDp = outerRimWidthDp;
        this.outerRimStrength = outerRimStrength;
        this.innerRimWidthDp = innerRimWidthDp;
        this.innerRimStrength = innerRimStrength;
        this.compressionWidthDp = compressionWidthDp;
        this.compressionStrength = compressionStrength;
        this.refractionWidthDp = refractionWidthDp;
        this.refractionStrengthDp = refractionStrengthDp;
        this.internalReflectionWidthDp = internalReflectionWidthDp;
        this.internalReflectionStrength = internalReflectionStrength;
        this.bodyDiffusionDp = bodyDiffusionDp;
        this.bodyScatterStrength = bodyScatterStrength;
        this.bodyMagnification = bodyMagnification;
        this.bodyTintStrength = bodyTintStrength;
        this.bodyDielectric = bodyDielectric;
        this.detailResponse = detailResponse;
        this.shadowElevationDp = shadowElevationDp;
        this.variant = variant;
    }

    /**
     * Returns a copy of the given tokens. For each parameter whose bit is set
     * in {@code mask}, the source's value is kept instead of the argument.
     */
    public static LiquidGlassOpticalTokens copy(final LiquidGlassOpticalTokens liquidGlassOpticalTokens, final float outerRimStrength, final float innerRimStrength, final float compressionStrength, final float refractionStrengthDp, final float internalReflectionStrength, final float bodyDiffusionDp, final float bodyScatterStrength, final float bodyMagnification, final float bodyTintStrength, final float bodyDielectric, final float detailResponse, final GlassStyle variant, final int mask)
    {
        // A parameter's mask bit is 1 shifted by its position in the full constructor, counting
        // from 0: outerRimStrength is position 1 and bit 0x2, variant position 17 and bit 0x20000.
        // The width bits 0x1, 0x4, 0x10, 0x40 and 0x100 and the shadow bit 0x10000 have no effect,
        // since those values always come from the source.
        final float outerRimWidthDp = liquidGlassOpticalTokens.outerRimWidthDp;
        float outerRimStrength2;
        if ((mask & 0x2) != 0x0) {
            outerRimStrength2 = liquidGlassOpticalTokens.outerRimStrength;
        }
        else {
            outerRimStrength2 = outerRimStrength;
        }
        final float innerRimWidthDp = liquidGlassOpticalTokens.innerRimWidthDp;
        float innerRimStrength2;
        // Bit 0x8 keeps the source innerRimStrength.
        if ((mask & 0x8) != 0x0) {
            innerRimStrength2 = liquidGlassOpticalTokens.innerRimStrength;
        }
        else {
            innerRimStrength2 = innerRimStrength;
        }
        final float compressionWidthDp = liquidGlassOpticalTokens.compressionWidthDp;
        float compressionStrength2;
        // Bit 0x20 keeps the source compressionStrength.
        if ((mask & 0x20) != 0x0) {
            compressionStrength2 = liquidGlassOpticalTokens.compressionStrength;
        }
        else {
            compressionStrength2 = compressionStrength;
        }
        final float refractionWidthDp = liquidGlassOpticalTokens.refractionWidthDp;
        float refractionStrengthDp2;
        // Bit 0x80 keeps the source refractionStrengthDp.
        if ((mask & 0x80) != 0x0) {
            refractionStrengthDp2 = liquidGlassOpticalTokens.refractionStrengthDp;
        }
        else {
            refractionStrengthDp2 = refractionStrengthDp;
        }
        final float internalReflectionWidthDp = liquidGlassOpticalTokens.internalReflectionWidthDp;
        float internalReflectionStrength2;
        // Bit 0x200 keeps the source internalReflectionStrength.
        if ((mask & 0x200) != 0x0) {
            internalReflectionStrength2 = liquidGlassOpticalTokens.internalReflectionStrength;
        }
        else {
            internalReflectionStrength2 = internalReflectionStrength;
        }
        float bodyDiffusionDp2;
        // The body and detail values use consecutive bits 0x400 through 0x8000, one per field in
        // declaration order.
        if ((mask & 0x400) != 0x0) {
            bodyDiffusionDp2 = liquidGlassOpticalTokens.bodyDiffusionDp;
        }
        else {
            bodyDiffusionDp2 = bodyDiffusionDp;
        }
        float bodyScatterStrength2;
        if ((mask & 0x800) != 0x0) {
            bodyScatterStrength2 = liquidGlassOpticalTokens.bodyScatterStrength;
        }
        else {
            bodyScatterStrength2 = bodyScatterStrength;
        }
        float bodyMagnification2;
        if ((mask & 0x1000) != 0x0) {
            bodyMagnification2 = liquidGlassOpticalTokens.bodyMagnification;
        }
        else {
            bodyMagnification2 = bodyMagnification;
        }
        float bodyTintStrength2;
        if ((mask & 0x2000) != 0x0) {
            bodyTintStrength2 = liquidGlassOpticalTokens.bodyTintStrength;
        }
        else {
            bodyTintStrength2 = bodyTintStrength;
        }
        float dielectric;
        // Bit 0x4000 is bodyDielectric, position 14.
        if ((mask & 0x4000) != 0x0) {
            dielectric = liquidGlassOpticalTokens.bodyDielectric;
        }
        else {
            dielectric = bodyDielectric;
        }
        float detailResponse2;
        if ((mask & 0x8000) != 0x0) {
            detailResponse2 = liquidGlassOpticalTokens.detailResponse;
        }
        else {
            detailResponse2 = detailResponse;
        }
        final float shadowElevationDp = liquidGlassOpticalTokens.shadowElevationDp;
        GlassStyle variant2;
        // Bit 0x20000 keeps the source variant; bit 0x10000, which would be shadowElevationDp, is
        // never tested.
        if ((mask & 0x20000) != 0x0) {
            variant2 = liquidGlassOpticalTokens.variant;
        }
        else {
            variant2 = variant;
        }
        liquidGlassOpticalTokens.getClass();
        // Throws NullPointerException when the chosen variant is null, for example when bit
        // 0x20000 is clear and a null variant is passed.
        variant2.getClass();
        // Example: mask 0x20002 keeps the source outerRimStrength and variant, takes the other ten
        // passed floats, and copies the widths and shadow from the source.
        return new LiquidGlassOpticalTokens(outerRimWidthDp, outerRimStrength2, innerRimWidthDp, innerRimStrength2, compressionWidthDp, compressionStrength2, refractionWidthDp, refractionStrengthDp2, internalReflectionWidthDp, internalReflectionStrength2, bodyDiffusionDp2, bodyScatterStrength2, bodyMagnification2, bodyTintStrength2, dielectric, detailResponse2, shadowElevationDp, variant2);
    }

    @Override
    public final boolean equals(final Object o)
    {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiquidGlassOpticalTokens)) {
            return false;
        }
        final LiquidGlassOpticalTokens liquidGlassOpticalTokens = (LiquidGlassOpticalTokens)o;
        // With Float.compare, two instances holding NaN in the same field are equal, while 0.0f
        // and -0.0f in the same field make them differ.
        return Float.compare(this.outerRimWidthDp, liquidGlassOpticalTokens.outerRimWidthDp) == 0 && Float.compare(this.outerRimStrength, liquidGlassOpticalTokens.outerRimStrength) == 0 && Float.compare(this.innerRimWidthDp, liquidGlassOpticalTokens.innerRimWidthDp) == 0 && Float.compare(this.innerRimStrength, liquidGlassOpticalTokens.innerRimStrength) == 0 && Float.compare(this.compressionWidthDp, liquidGlassOpticalTokens.compressionWidthDp) == 0 && Float.compare(this.compressionStrength, liquidGlassOpticalTokens.compressionStrength) == 0 && Float.compare(this.refractionWidthDp, liquidGlassOpticalTokens.refractionWidthDp) == 0 && Float.compare(this.refractionStrengthDp, liquidGlassOpticalTokens.refractionStrengthDp) == 0 && Float.compare(this.internalReflectionWidthDp, liquidGlassOpticalTokens.internalReflectionWidthDp) == 0 && Float.compare(this.internalReflectionStrength, liquidGlassOpticalTokens.internalReflectionStrength) == 0 && Float.compare(this.bodyDiffusionDp, liquidGlassOpticalTokens.bodyDiffusionDp) == 0 && Float.compare(this.bodyScatterStrength, liquidGlassOpticalTokens.bodyScatterStrength) == 0 && Float.compare(this.bodyMagnification, liquidGlassOpticalTokens.bodyMagnification) == 0 && Float.compare(this.bodyTintStrength, liquidGlassOpticalTokens.bodyTintStrength) == 0 && Float.compare(this.bodyDielectric, liquidGlassOpticalTokens.bodyDielectric) == 0 && Float.compare(this.detailResponse, liquidGlassOpticalTokens.detailResponse) == 0 && Float.compare(this.shadowElevationDp, liquidGlassOpticalTokens.shadowElevationDp) == 0 && this.variant == liquidGlassOpticalTokens.variant;
    }

    @Override
    public final int hashCode()
    {
        // Starts from Float.hashCode of outerRimWidthDp times 31, folds each further float in
        // declaration order through HashCombiner.mix with 31, and adds the variant's hash last; a
        // null variant throws here.
        return this.variant.hashCode() + HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(Float.hashCode(this.outerRimWidthDp) * 31, this.outerRimStrength, 31), this.innerRimWidthDp, 31), this.innerRimStrength, 31), this.compressionWidthDp, 31), this.compressionStrength, 31), this.refractionWidthDp, 31), this.refractionStrengthDp, 31), this.internalReflectionWidthDp, 31), this.internalReflectionStrength, 31), this.bodyDiffusionDp, 31), this.bodyScatterStrength, 31), this.bodyMagnification, 31), this.bodyTintStrength, 31), this.bodyDielectric, 31), this.detailResponse, 31), this.shadowElevationDp, 31);
    }

    @Override
    public final String toString()
    {
        // Each appendPair call receives a value, the next label, that field's value and the label
        // after it, so the labels chain in declaration order and yield name=value pairs inside
        // LiquidGlassOpticalTokens(...).
        final StringBuilder sb = new StringBuilder("LiquidGlassOpticalTokens(outerRimWidthDp=");
        sb.append(this.outerRimWidthDp);
        sb.append(", outerRimStrength=");
        sb.append(this.outerRimStrength);
        sb.append(", innerRimWidthDp=");
        ResourceUtils.appendPair(sb, this.innerRimWidthDp, ", innerRimStrength=", this.innerRimStrength, ", compressionWidthDp=");
        ResourceUtils.appendPair(sb, this.compressionWidthDp, ", compressionStrength=", this.compressionStrength, ", refractionWidthDp=");
        ResourceUtils.appendPair(sb, this.refractionWidthDp, ", refractionStrengthDp=", this.refractionStrengthDp, ", internalReflectionWidthDp=");
        ResourceUtils.appendPair(sb, this.internalReflectionWidthDp, ", internalReflectionStrength=", this.internalReflectionStrength, ", bodyDiffusionDp=");
        ResourceUtils.appendPair(sb, this.bodyDiffusionDp, ", bodyScatterStrength=", this.bodyScatterStrength, ", bodyMagnification=");
        ResourceUtils.appendPair(sb, this.bodyMagnification, ", bodyTintStrength=", this.bodyTintStrength, ", bodyDielectric=");
        ResourceUtils.appendPair(sb, this.bodyDielectric, ", detailResponse=", this.detailResponse, ", shadowElevationDp=");
        sb.append(this.shadowElevationDp);
        sb.append(", variant=");
        sb.append(this.variant);
        sb.append(")");
        return sb.toString();
    }
}
