package unnamed;

/**
 * The optical tokens of each glass mass and style: heavier glass bends more light over a wider
 * rim and casts a longer shadow; prominent glass has stronger rims and tint, frosted glass a
 * diffuse, scattering body.
 */
public final class OpticalTokenTable {
    private OpticalTokenTable() {
    }

    public static LiquidGlassOpticalTokens base(GlassMass mass) {
        switch (mass) {
            case SMALL:
                return new LiquidGlassOpticalTokens(1.0f, 0.55f, 1.5f, 0.35f, 6.0f, 0.25f, 10.0f, 6.0f, 4.0f, 0.2f, 2.0f, 0.12f, 1.02f, 0.3f, 0.5f, 2.0f);
            case MEDIUM:
                return new LiquidGlassOpticalTokens(1.2f, 0.6f, 2.0f, 0.4f, 8.0f, 0.28f, 14.0f, 8.0f, 6.0f, 0.22f, 3.0f, 0.14f, 1.03f, 0.32f, 0.5f, 3.0f);
            case LARGE:
                return new LiquidGlassOpticalTokens(1.4f, 0.65f, 2.5f, 0.45f, 10.0f, 0.3f, 18.0f, 10.0f, 8.0f, 0.25f, 4.0f, 0.16f, 1.04f, 0.35f, 0.55f, 4.0f);
            default:
                return new LiquidGlassOpticalTokens(1.6f, 0.7f, 3.0f, 0.5f, 12.0f, 0.32f, 24.0f, 12.0f, 10.0f, 0.28f, 6.0f, 0.18f, 1.05f, 0.38f, 0.6f, 6.0f);
        }
    }

    public static LiquidGlassOpticalTokens tokensFor(GlassMass mass, GlassStyle style) {
        LiquidGlassOpticalTokens t = base(mass);
        switch (style) {
            case PROMINENT:
                return new LiquidGlassOpticalTokens(t.outerRimWidthDp, t.outerRimStrength * 1.2f, t.innerRimWidthDp,
                        t.innerRimStrength * 1.2f, t.compressionWidthDp, t.compressionStrength, t.refractionWidthDp,
                        t.refractionStrengthDp, t.internalReflectionWidthDp, t.internalReflectionStrength, t.bodyDiffusionDp,
                        t.bodyScatterStrength, t.bodyMagnification, 0.32f, t.bodyDielectric, t.detailResponse,
                        t.shadowElevationDp, GlassStyle.PROMINENT);
            case FROSTED:
                return new LiquidGlassOpticalTokens(t.outerRimWidthDp, t.outerRimStrength, t.innerRimWidthDp,
                        t.innerRimStrength, t.compressionWidthDp, t.compressionStrength, t.refractionWidthDp,
                        t.refractionStrengthDp * 0.5f, t.internalReflectionWidthDp, t.internalReflectionStrength,
                        t.bodyDiffusionDp * 3.0f, t.bodyScatterStrength * 2.5f, 1.0f, 0.4f, t.bodyDielectric,
                        t.detailResponse, t.shadowElevationDp, GlassStyle.FROSTED);
            default:
                return t;
        }
    }
}
