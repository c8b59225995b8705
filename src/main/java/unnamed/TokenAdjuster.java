package unnamed;

/**
 * Tokens for the system contrast setting (0 standard, 1 highest): more contrast gives firmer
 * rims, more tint and scatter, and less refraction, so the glass reads clearly over any backdrop.
 */
public final class TokenAdjuster {
    private TokenAdjuster() {
    }

    public static LiquidGlassOpticalTokens adjust(LiquidGlassOpticalTokens t, float contrast) {
        if (contrast <= 0.0f) {
            return t;
        }
        float rim = 1.0f + 0.5f * contrast;
        return new LiquidGlassOpticalTokens(t.outerRimWidthDp, t.outerRimStrength * rim, t.innerRimWidthDp,
                t.innerRimStrength * rim, t.compressionWidthDp, t.compressionStrength, t.refractionWidthDp,
                t.refractionStrengthDp * (1.0f - 0.5f * contrast), t.internalReflectionWidthDp, t.internalReflectionStrength,
                t.bodyDiffusionDp, t.bodyScatterStrength * (1.0f + contrast), t.bodyMagnification,
                t.bodyTintStrength + 0.2f * contrast, t.bodyDielectric, t.detailResponse, t.shadowElevationDp, t.variant);
    }
}
